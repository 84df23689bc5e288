// Stand-in for the ads service's initialization callback (stored by the init tasks, never called).
package ads.initialization;

public interface InitCallback {
}
