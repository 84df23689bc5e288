/*
 * Safe-parcel wrapper around one String. writeToParcel stores the string as field 15, and CREATOR
 * (StringParcelCreator) reads field 15 back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.parcel.SafeParcelWriter;
import ads.safeparcel.AbstractSafeParcelable;

public final class ParcelableString extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ParcelableString> CREATOR = new StringParcelCreator();

	public final String value;

	public ParcelableString(String value) {
		this.value = value;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The returned level must be passed to finishObjectHeader so the header's size can be
		// filled in after the field is written.
		int level = SafeParcelWriter.beginObjectHeader(dest, 20293);
		// Field id 15 must stay in step with the id that StringParcelCreator.createFromParcel
		// matches.
		SafeParcelWriter.writeString(dest, 15, this.value);
		SafeParcelWriter.finishObjectHeader(dest, level);
	}

	// Always throws; not meant to be used.
	public ParcelableString() {
		super();
		throw null;
	}
}
