// Stand-in for the ads service's object wrapper: a local binder standing for an object; the stand-in service never unwraps it.
package ads.wrapper;

import android.os.Binder;
import android.os.IBinder;

public class ObjectWrapper<T> extends Binder implements IObjectWrapper {
    public ObjectWrapper(T object) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
