// Stand-in for the image cropper library's crop screen: no crop rectangle is ever set, so the whole image is kept.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.CropResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    public static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    // Result code of a failed crop; RESULT_OK carries the cropped image.
    public static final int RESULT_ERROR = 204;

    // Copies the source image to a file in the cache dir and returns that file's uri at once.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(EXTRA_SOURCE);
        try {
            File out = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (InputStream in = getContentResolver().openInputStream(source);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, new CropResult(Uri.fromFile(out), null)));
        } catch (IOException | SecurityException e) {
            // An unreadable or missing source ends in 204 with the error.
            setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_RESULT, new CropResult(null, e)));
        }
        finish();
    }
}
