/*
 * Lets the user pick source and target languages and turn a photo into text for translation. A tap
 * on the camera or gallery button goes through the click and animation listeners and starts an
 * external activity with request code 42 or 41. onActivityResult sends the returned image to the
 * cropper, and the crop result goes to recognizeUri. recognizeUri decodes a half-size bitmap, and
 * recognizeBitmap runs text recognition, orders the blocks and opens MainActivity with the joined
 * text. Spinner choices are stored through AdConfigStore, and photoPath carries the camera file
 * across the round trip and across recreation of the activity.
 */
package com.garmedor.translate.all.voice.translator.activity;

import app.core.AdConfigStore;
import app.core.AppUtils;
import app.core.CropRequestBuilder;
import app.core.CropResult;
import app.core.Frame;
import app.core.LanguageAdapter;
import app.core.LanguageUtils;
import app.core.LocalizedActivity;
import app.core.ParcelableText;
import app.core.RecognizerContext;
import app.core.TextBlock;
import app.core.TextRecognizer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CameraTranslatorActivity extends LocalizedActivity {
    /**
     * Shared store whose from and to positions seed the spinners and are rewritten when the user
     * picks a language.
     */
    public AdConfigStore prefs;
    /**
     * Source language; the animation listeners read its position to look up the language's OCR
     * code.
     */
    public Spinner fromSpinner;
    public Spinner toSpinner;
    /**
     * Path of the temp file the camera app writes into. openCamera sets it, and onActivityResult
     * reads it back for request 42; it is kept in the saved instance state.
     */
    public String photoPath = "";
    public ImageView shuffleView;

    @Override
    public void attachBaseContext(Context context) {
        // The context is passed through AppUtils.applyLocale before the superclass attaches it, so
        // this activity resolves its resources through the returned context.
        super.attachBaseContext(AppUtils.applyLocale(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The screen may be recreated while the camera app is open.
            this.photoPath = savedInstanceState.getString("photoPath", "");
        }
        this.prefs = AdConfigStore.getInstance();
        setContentView(R.layout.activity_camera_translator);
        this.fromSpinner = findViewById(R.id.from_spinner_id);
        // Both spinners use the same name and flag lists, so a position stands for the same
        // language in either spinner.
        this.fromSpinner.setAdapter(new LanguageAdapter(this, LanguageUtils.languageNames, LanguageUtils.languageFlags));
        // The selection is set before the listener is attached; when the listener later reports
        // this same position, the equality check skips a redundant write.
        this.fromSpinner.setSelection(this.prefs.getFromPosition());
        try {
            // A tinting failure is ignored and the spinner keeps its default background.
            LanguageUtils.tintDrawable(this.fromSpinner.getBackground(), ContextCompat.getColor(this, android.R.color.white));
        } catch (Exception e) {
        }
        this.fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a changed position is written, under the key SpinnerValueFrom.
                if (CameraTranslatorActivity.this.prefs.getFromPosition() != i) {
                    CameraTranslatorActivity.this.prefs.edit().putInt("SpinnerValueFrom", i).commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.toSpinner = findViewById(R.id.to_spinner_id);
        this.toSpinner.setAdapter(new LanguageAdapter(this, LanguageUtils.languageNames, LanguageUtils.languageFlags));
        this.toSpinner.setSelection(this.prefs.getToPosition());
        try {
            LanguageUtils.tintDrawable(this.toSpinner.getBackground(), ContextCompat.getColor(this, android.R.color.white));
        } catch (Exception e2) {
        }
        this.toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same rule as the source spinner, under the key SpinnerValueTo.
                if (CameraTranslatorActivity.this.prefs.getToPosition() != i) {
                    CameraTranslatorActivity.this.prefs.edit().putInt("SpinnerValueTo", i).commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.shuffleView = findViewById(R.id.shuffle_language_id);
        this.shuffleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The source position is saved first because the next line overwrites it. The
                    // selection changes then reach the spinner listeners, which store the swapped
                    // positions.
                    int fromselect = CameraTranslatorActivity.this.fromSpinner.getSelectedItemPosition();
                    CameraTranslatorActivity cameraTranslatorActivity = CameraTranslatorActivity.this;
                    cameraTranslatorActivity.fromSpinner.setSelection(cameraTranslatorActivity.toSpinner.getSelectedItemPosition(), true);
                    CameraTranslatorActivity.this.toSpinner.setSelection(fromselect, true);
                } catch (Exception e) {
                }
            }
        });
        // Neither button acts at once: each plays an animation, and its animation-end listener
        // checks the source language's OCR code before opening the gallery or the camera.
        findViewById(R.id.photo_translation_id).setOnClickListener(new PhotoClickListener(this));
        findViewById(R.id.camera_translation_id).setOnClickListener(new CameraClickListener(this));
        if (this.prefs.getPrimaryKey().equals("")) {
            this.prefs.getSecondaryKey().equals("");
        }
    }

    /**
     * Opens a chooser to pick an image from external media with request code 41; onActivityResult
     * reads the picked URI from the returned intent's data. A failure to start is swallowed.
     */
    public static void openGallery(CameraTranslatorActivity activity) {
        try {
            Intent intentBrowse = new Intent("android.intent.action.PICK");
            intentBrowse.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(Intent.createChooser(intentBrowse, "Select File"), 41);
        } catch (Exception e) {
        }
    }

    /**
     * Launches an image-capture app only if one resolves. It first creates an empty temp .jpg in
     * the app's external files directory and saves its path in photoPath for onActivityResult. If
     * the file cannot be created, nothing is launched.
     */
    public static void openCamera(CameraTranslatorActivity activity) {
        try {
            Intent intentCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intentCapture.resolveActivity(activity.getPackageManager()) != null) {
                File file;
                try {
                    file = File.createTempFile("temp", ".jpg", activity.getExternalFilesDir(null));
                    activity.photoPath = file.getAbsolutePath();
                } catch (Exception e) {
                    file = null;
                }
                if (file != null) {
                    Uri photoURI;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From API 23 the file is shared through the FileProvider authority
                        // packageName + ".provider".
                        photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        intentCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        photoURI = Uri.fromFile(file);
                    }
                    // "output" is the value of MediaStore.EXTRA_OUTPUT, which tells the capture
                    // app to write the full-size image into this file.
                    intentCapture.putExtra("output", photoURI);
                    activity.startActivityForResult(intentCapture, 42);
                    return;
                }
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Runs text recognition over bitmap and opens MainActivity with the result. If the recognizer
     * has no native handle, it shows the sorry_recognize dialog and stops. The finally block
     * releases the recognizer on every path, including that early return and the exception thrown
     * for a null bitmap.
     */
    public final void recognizeBitmap(Bitmap bitmap) {
        ParcelableText parcelableText = new ParcelableText();
        RecognizerContext recognizerContext = new RecognizerContext(this, parcelableText);
        TextRecognizer textRecognizer = new TextRecognizer(recognizerContext, null);
        try {
            // No native handle means text recognition is not available on this device
            if (textRecognizer.nativeRecognizer.getHandle() == null) {
                new AlertDialog.Builder(this).setMessage(getString(R.string.sorry_recognize)).show();
                return;
            }
            Frame frame = new Frame(null);
            if (bitmap == null) {
                throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            frame.bitmap = bitmap;
            Frame.FrameMetadata frameMetadata = frame.metadata;
            frameMetadata.width = width;
            frameMetadata.height = height;
            SparseArray<TextBlock> sparseArray = textRecognizer.detect(frame);
            // detect returns the blocks in a SparseArray, so they are copied into a list that can
            // be sorted.
            List<TextBlock> arrayList = new ArrayList<>();
            for (int i = 0; i < sparseArray.size(); i++) {
                arrayList.add(sparseArray.valueAt(i));
            }
            // Reading order: top to bottom, then left to right
            Collections.sort(arrayList, new Comparator<TextBlock>() {
                @Override
                public int compare(TextBlock text1, TextBlock text2) {
                    // Example: blocks at top/left (10, 200) and (10, 50) tie on top, so 200 - 50 =
                    // 150 is positive and the second block sorts first; a block with top 5 comes
                    // before both whatever its left is.
                    int diffOfTops = text1.getBoundingBox().top - text2.getBoundingBox().top;
                    int diffOfLefts = text1.getBoundingBox().left - text2.getBoundingBox().left;
                    if (diffOfTops != 0) {
                        return diffOfTops;
                    }
                    return diffOfLefts;
                }
            });
            StringBuilder detectedText = new StringBuilder();
            Iterator<TextBlock> it = arrayList.iterator();
            while (it.hasNext()) {
                TextBlock item = it.next();
                // A null block or value shows the blurr message and is skipped, while the other
                // blocks are still joined, each followed by a newline. If nothing usable is found,
                // MainActivity is still opened, with an empty string.
                if (item == null || item.getValue() == null) {
                    AppUtils.showMessage(this, getString(R.string.blurr));
                } else {
                    detectedText.append(item.getValue());
                    detectedText.append("\n");
                }
            }
            // MainActivity receives the joined text under the extra key "text".
            startActivity(new Intent(this, MainActivity.class).putExtra("text", String.valueOf(detectedText)));
        } finally {
            textRecognizer.release();
        }
    }

    // Request codes: 42 camera capture, 41 gallery pick, 203 crop result; result code 204 is a crop error
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Images from both the camera and the gallery are opened in the cropper with guidelines
        // ON.
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled capture, pick or crop returns RESULT_CANCELED and falls through both
        // branches, so nothing happens.
        if (resultCode == RESULT_OK) {
            Uri imageUri;
            // The capture app returns no URI, so the image is read back from photoPath and turned
            // into the same kind of URI that openCamera handed out for this API level.
            if (requestCode == 42) {
                File file = new File(this.photoPath);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                try {
                    // The crop request is started from this activity, so its result comes back
                    // here with request code 203.
                    CropRequestBuilder cropRequest = AppUtils.createCropRequest(imageUri);
                    cropRequest.options.guidelines = guidelines;
                    cropRequest.start(this);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                try {
                    // A pick with a null URI falls through to the img_not_found message. A null
                    // data intent fails this test instead and returns at the next branch, since 41
                    // is not 203.
                    if (requestCode == 41 && data != null) {
                        imageUri = data.getData();
                        if (imageUri != null) {
                            CropRequestBuilder cropRequest = AppUtils.createCropRequest(imageUri);
                            cropRequest.options.guidelines = guidelines;
                            cropRequest.start(this);
                            return;
                        }
                    } else if (requestCode != 203) {
                        return;
                    } else {
                        // The cropper puts its result under CROP_IMAGE_EXTRA_RESULT. A missing
                        // intent or result returns silently, while a result without a URI shows
                        // img_not_found.
                        CropImageView.CropResult cropResult = data != null ? (CropResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                        if (cropResult == null) {
                            return;
                        }
                        imageUri = cropResult.uri;
                        if (imageUri != null) {
                            recognizeUri(imageUri);
                            return;
                        }
                    }
                    AppUtils.showMessage(this, getString(R.string.img_not_found));
                } catch (Exception e3) {
                }
            }
        } else if (resultCode == CropImageActivity.RESULT_ERROR) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes the image at uri and hands it to recognizeBitmap. The bitmap is recycled only after
     * recognition and the MainActivity launch have returned, and the stream is closed on every
     * path. A missing file is ignored. A null bitmap from decodeStream makes recognizeBitmap
     * throw, and the exception propagates to the caller.
     */
    public final void recognizeUri(Uri uri) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // inSampleSize 2 halves each dimension: for example, a 4000x3000 photo decodes as
            // 2000x1500, a quarter of the pixels and memory.
            options.inSampleSize = 2;
            options.inScreenDensity = 120;
            bitmap = BitmapFactory.decodeStream(in, null, options);
            recognizeBitmap(bitmap);
        } catch (FileNotFoundException e) {
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", this.photoPath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
