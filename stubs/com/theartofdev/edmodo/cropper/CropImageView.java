// Stand-in for the image cropper library's crop view: only its nested types are used (guideline mode, crop result).
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    // When the crop overlay's guidelines show; the stand-in crop screen draws no overlay.
    public enum Guidelines {
        ON
    }

    // Outcome of a crop: the uri of the cropped image, or the error when cropping failed.
    public static class CropResult {
        public final Uri uri;
        public final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }
    }
}
