// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a GassRequest from a parcel. */
public final class GassRequestCreator implements Parcelable.Creator<GassRequest> {
    @Override
    public GassRequest createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public GassRequest[] newArray(int size) {
        return new GassRequest[size];
    }
}
