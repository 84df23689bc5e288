// Stand-in for the ads service's factory of initial states.
package ads.initialization;

public interface InitialStateFactory {
    Object createInitialState();
}
