/*
 * Parcelable.Creator for ParcelableString. It walks the safe-parcel fields up to the size from the
 * header and keeps only field 15 as a String.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.safeparcel.ParcelUtil;

public final class StringParcelCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new ParcelableString[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		int parcelableSize = ParcelUtil.readHeader(parcel);

		// Stays null when field 15 is absent, producing ParcelableString(null). If field 15
		// appears twice, the last value wins.
		String string = null;

		while (parcel.dataPosition() < parcelableSize) {
			int fieldHeader = parcel.readInt();

			// The low 16 bits of the header hold the field id.
			if ((char) fieldHeader != 15) {
				ParcelUtil.skipUnknownField(parcel, fieldHeader);
			}
			else {
				string = ParcelUtil.readStringField(parcel, fieldHeader);
			}
		}

		// Checks that reading ended exactly at the declared size after all fields are consumed.
		ParcelUtil.finishHeader(parcel, parcelableSize);
		return new ParcelableString(string);
	}
}
