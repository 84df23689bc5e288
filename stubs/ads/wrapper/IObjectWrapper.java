// Stand-in for the ads service's object wrapper interface.
package ads.wrapper;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
