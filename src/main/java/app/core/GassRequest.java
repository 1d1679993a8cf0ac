/*
 * Parcelable request that carries a version, a package name and a client name; the two-argument
 * constructor fixes the version at 1. writeToParcel writes these fields as numbered entries inside
 * a header opened and closed by ParcelHelper.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class GassRequest extends ParcelableBase {
    public static final Parcelable.Creator<GassRequest> CREATOR = new GassRequestCreator();
    public final int version;
    public final String packageName;
    public final String clientName;

    public GassRequest(int version, String packageName, String clientName) {
        this.version = version;
        this.packageName = packageName;
        this.clientName = clientName;
    }

    public GassRequest(String packageName, String clientName) {
        this.version = 1;
        this.packageName = packageName;
        this.clientName = clientName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelHelper.beginHeader(parcel, 20293);
        int version = this.version;
        // The version is written as a raw header int followed by its value, while the two strings
        // go through ParcelHelper with field ids 2 and 3.
        parcel.writeInt(262145);
        parcel.writeInt(version);
        ParcelHelper.writeString(parcel, 2, this.packageName, false);
        ParcelHelper.writeString(parcel, 3, this.clientName, false);
        // Uses the position returned by beginHeader, so the two calls must bracket every field
        // write.
        ParcelHelper.finishHeader(parcel, headerPosition);
    }
}
