// Stand-in for the image cropper's parcelable result, returned by CropImageActivity under "CROP_IMAGE_EXTRA_RESULT".
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Parcels only uri and error, read back in write order; the cropper's own result also parcels rect
 * and rotation.
 */
public final class CropResult extends CropImageView.CropResult implements Parcelable {

    public static final Parcelable.Creator<CropResult> CREATOR = new Parcelable.Creator<CropResult>() {
        @Override
        public CropResult createFromParcel(Parcel in) {
            return new CropResult((Uri) in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
        }

        @Override
        public CropResult[] newArray(int size) {
            return new CropResult[size];
        }
    };

    public CropResult(Uri uri, Exception error) {
        super(uri, error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(uri, flags);
        parcel.writeSerializable(error);
    }
}
