// Stand-in for the ads service's ad size parcel: carries nothing, so it writes nothing.
package ads.client;

import android.os.Parcel;

import ads.safeparcel.AbstractSafeParcelable;

public final class AdSizeParcel extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
