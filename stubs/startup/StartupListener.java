// Stand-in for the ads service's start-up listener, told when the SDK has started.
package startup;

public interface StartupListener {
    void onComplete();
}
