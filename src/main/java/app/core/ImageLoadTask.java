package app.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.SparseArray;

import androidx.appcompat.app.AlertDialog;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the text of a cropped photo off the main thread, as the camera translator does: decodes
 * it at half size, runs text recognition and joins the blocks in reading order, one per line.
 * Then opens the translator with the text in extra "text", or says that nothing could be read.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, String> {
    public final StartMainActivity activity;
    public final Uri uri;
    public Listener listener;
    // Set when a block came back without text; the blur message is shown once for it.
    public boolean blurred;

    public interface Listener {
        void onImageLoaded();
    }

    public ImageLoadTask(StartMainActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    // Null when there is no recognizer or the image cannot be read.
    @Override
    public String doInBackground(Void... voids) {
        TextRecognizer textRecognizer = new TextRecognizer(new RecognizerContext(activity, new ParcelableText()), null);
        Bitmap bitmap = null;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (textRecognizer.nativeRecognizer.getHandle() == null) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inSampleSize = 2;
            options.inScreenDensity = 120;
            bitmap = BitmapFactory.decodeStream(in, null, options);
            Frame frame = new Frame(bitmap);
            frame.metadata.width = bitmap.getWidth();
            frame.metadata.height = bitmap.getHeight();
            SparseArray<TextBlock> blocks = textRecognizer.detect(frame);
            List<TextBlock> list = new ArrayList<>();
            for (int i = 0; i < blocks.size(); i++) {
                list.add(blocks.valueAt(i));
            }
            // Reading order: top to bottom, then left to right.
            Collections.sort(list, (a, b) -> a.getBoundingBox().top != b.getBoundingBox().top
                    ? a.getBoundingBox().top - b.getBoundingBox().top
                    : a.getBoundingBox().left - b.getBoundingBox().left);
            StringBuilder text = new StringBuilder();
            for (TextBlock block : list) {
                if (block == null || block.getValue() == null) {
                    blurred = true;
                } else {
                    text.append(block.getValue()).append("\n");
                }
            }
            return text.toString();
        } catch (Exception e) {
            return null;
        } finally {
            textRecognizer.release();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public void onPostExecute(String text) {
        if (blurred) {
            AppUtils.showMessage(activity, activity.getString(R.string.blurr));
        }
        if (text == null) {
            new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.sorry_recognize)).show();
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class).putExtra("text", text));
        }
        listener.onImageLoaded();
    }
}
