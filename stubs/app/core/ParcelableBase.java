// Stand-in for the SDK's base of its safe-parcel classes: subclasses write their fields with
// ParcelHelper.
package app.core;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
