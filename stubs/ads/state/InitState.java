// Stand-in for the ads service's initialization state.
package ads.state;

public interface InitState {
}
