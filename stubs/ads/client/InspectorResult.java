// Stand-in for the ads service's ad inspector result: carries nothing, so it writes and reads nothing.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.safeparcel.AbstractSafeParcelable;

public final class InspectorResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InspectorResult> CREATOR = new Parcelable.Creator<InspectorResult>() {
        @Override
        public InspectorResult createFromParcel(Parcel parcel) {
            return new InspectorResult();
        }

        @Override
        public InspectorResult[] newArray(int size) {
            return new InspectorResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
