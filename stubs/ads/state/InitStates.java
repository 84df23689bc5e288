// Stand-in for the ads service's initialization states: just the one SingleValueHolder starts from.
package ads.state;

public enum InitStates implements InitState {
    INSTANCE
}
