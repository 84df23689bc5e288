// Stand-in for the ads service's source of a completed value.
package ads.state;

public interface CompletedValueSource {
    Object getCompletedValue();
}
