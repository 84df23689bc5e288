/*
 * Parcelable.Creator that rebuilds an IntegerParcel from a safe-parcel body. It reads tagged
 * fields until the size taken from the header is reached, keeps int fields 1 and 2, and skips any
 * other id.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.safeparcel.ParcelUtil;

public final class IntPairCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new IntegerParcel[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		int parcelableSize = ParcelUtil.readHeader(parcel);

		// Absent fields stay 0. For example, a parcel holding only field 2 with value 7 yields
		// IntegerParcel(0, 7). If an id repeats, the later value wins.
		int firstInt = 0;
		int secondInt = 0;

		while (parcel.dataPosition() < parcelableSize) {
			int fieldHeader = parcel.readInt();

			// The low 16 bits of the header hold the field id.
			switch ((char) fieldHeader) {
				case 1:
					firstInt = ParcelUtil.readIntField(parcel, fieldHeader);
					break;
				case 2:
					secondInt = ParcelUtil.readIntField(parcel, fieldHeader);
					break;
				default:
					ParcelUtil.skipUnknownField(parcel, fieldHeader);
			}
		}

		// Called after the loop so that an overrun of the declared size is reported rather than
		// silently ignored.
		ParcelUtil.finishHeader(parcel, parcelableSize);
		return new IntegerParcel(firstInt, secondInt);
	}
}
