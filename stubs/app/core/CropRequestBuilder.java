// Stand-in for the image cropper's activity builder: starts CropImageActivity on the source image for request 203.
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropRequestBuilder {
    private final Uri source;
    public final Options options = new Options();

    public CropRequestBuilder(Uri source) {
        this.source = source;
    }

    // The crop screen's result comes back to the activity's onActivityResult under 203.
    public void start(Activity activity) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra(CropImageActivity.EXTRA_SOURCE, source);
        activity.startActivityForResult(intent, 203);
    }

    // Display options of the crop screen; the stand-in screen shows no overlay, so they are not sent on.
    public static final class Options {
        public CropImageView.Guidelines guidelines;
    }
}
