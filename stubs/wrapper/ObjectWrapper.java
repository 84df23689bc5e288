// Stand-in for the ads service's object wrapper under its other name: the same as ads.wrapper.ObjectWrapper.
package wrapper;

public final class ObjectWrapper<T> extends ads.wrapper.ObjectWrapper<T> {
    public ObjectWrapper(T object) {
        super(object);
    }
}
