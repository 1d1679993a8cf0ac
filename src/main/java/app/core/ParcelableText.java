/*
 * Parcelable wrapper for one string, which may be null, written as field 2 inside a header block
 * that ParcelHelper opens and closes; CREATOR supplies the reverse direction.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableText extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableText> CREATOR = new ParcelableTextCreator();
    public final String text;

    public ParcelableText() {
        this.text = null;
    }

    public ParcelableText(String someText) {
        this.text = someText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader is handed to finishHeader, so field writes belong
        // between the two calls.
        int header = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeString(parcel, 2, this.text, false);
        ParcelHelper.finishHeader(parcel, header);
    }
}
