// Stand-in for the ads service's safe-parcel reader: the stand-in's objects carry no fields (see SafeParcelWriter), so each ends where it starts.
package ads.safeparcel;

import android.os.Parcel;

public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static int readHeader(Parcel parcel) {
        return parcel.dataPosition();
    }

    public static int readIntField(Parcel parcel, int header) {
        return parcel.readInt();
    }

    public static String readStringField(Parcel parcel, int header) {
        return parcel.readString();
    }

    public static void skipUnknownField(Parcel parcel, int header) {
    }

    public static void finishHeader(Parcel parcel, int end) {
    }
}
