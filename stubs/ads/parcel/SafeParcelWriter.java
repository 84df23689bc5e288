// Stand-in for the ads service's safe-parcel writer: writes no fields, matching ParcelUtil's empty objects.
package ads.parcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static int beginObjectHeader(Parcel dest, int id) {
        return dest.dataPosition();
    }

    public static void writeString(Parcel dest, int id, String value) {
    }

    public static void finishObjectHeader(Parcel dest, int start) {
    }
}
