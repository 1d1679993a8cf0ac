// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.os.Parcelable;

/** Answer of the signals service: the signal, or its serialized bytes. */
public final class GassResponse implements Parcelable {
    public static Parcelable.Creator<GassResponse> CREATOR;

    public SignalMessage signal;
    public byte[] signalBytes;

    public void verifyState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
