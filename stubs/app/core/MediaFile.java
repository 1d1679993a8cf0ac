// Stand-in for the file picker library's picked file, returned in the "MEDIA_FILES" list.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaFile implements Parcelable {

    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in.readString());
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    // Absolute path of the file.
    public final String path;

    public MediaFile(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
    }
}
