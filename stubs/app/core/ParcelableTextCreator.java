// Stand-in for the SDK's parcel creator of ParcelableText: reads the text back from field 2.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTextCreator implements Parcelable.Creator<ParcelableText> {
    @Override
    public ParcelableText createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((header & 0xFFFF) == 2) {
                text = ParcelHelper.createString(parcel, header);
            } else {
                ParcelHelper.skipUnknownField(parcel, header);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new ParcelableText(text);
    }

    @Override
    public ParcelableText[] newArray(int size) {
        return new ParcelableText[size];
    }
}
