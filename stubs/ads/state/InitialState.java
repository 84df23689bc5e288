// Stand-in for the ads service's initial state object built from an initialization state.
package ads.state;

public final class InitialState {
    public InitialState(InitState state) {
    }
}
