// Stand-in for the ads service's listener of a request's errors.
package app.worker;

public interface RequestErrorListener {
}
