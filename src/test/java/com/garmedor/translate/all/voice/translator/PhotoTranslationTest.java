/*
 * Exercises the photo and camera routes into text recognition. A gallery pick or camera capture is
 * answered with a generated PNG showing LINE. The real CropImageActivity processes that image, and
 * its result goes back to the calling screen, which reads the text and starts MainActivity with it
 * in the "text" extra. The request codes checked are 41 for the gallery pick, 42 for the camera
 * capture and 203 for the crop screen. Native graphics mode makes drawLine produce real pixels
 * that recognition can read. Static helpers grant permissions, register a camera app, open the
 * menu dialog, run the crop and wait for the next started activity.
 */
package com.garmedor.translate.all.voice.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.CameraTranslatorActivity;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.core.AdConfigStore;
import app.core.CropResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTranslationTest {
    /**
     * The recognized text is trimmed and must equal this exactly, so it is drawn large in plain
     * capitals.
     */
    static final String LINE = "HELLO WORLD";

    // The settings store and FileProvider's roots outlive a test's application (whose folders
    // change): each test starts without them.
    @Before
    @After
    public void forgetStatics() throws Exception {
        AdConfigStore.instance = null;
        // sCache is a private static map inside FileProvider, reached by reflection; if the
        // library renames it, getDeclaredField throws NoSuchFieldException and every test fails in
        // setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void photoFromTheMainMenuIsCroppedReadAndOpensTheTranslator() throws Exception {
        // openMenuDialog grants storage and camera permissions and returns the menu with its
        // dialog open for the photo entry.
        StartMainActivity menu = openMenuDialog(R.id.photo_translation_id);
        menu.exitDialog.findViewById(R.id.start_photo_id).performClick();
        idle(500);
        ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
        // 41 is the code the screen later expects back in onActivityResult for the gallery answer.
        assertEquals(41, pick.requestCode);

        // The gallery hands back the photo; the crop screen and tesseract do the rest.
        File photo = new File(menu.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            drawLine(out);
        }
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        crop(menu);
        // Reading happens outside the result callback, so awaitStarted polls for MainActivity
        // instead of reading the next started activity at once.
        assertEquals(LINE, readText(awaitStarted(menu)));
    }

    @Test
    public void cameraShotOnTheCameraScreenIsCroppedReadAndOpensTheTranslator() throws Exception {
        // Registering a handler for ACTION_IMAGE_CAPTURE makes the capture intent resolve on the
        // test device.
        addCameraApp();
        CameraTranslatorActivity screen = Robolectric.buildActivity(CameraTranslatorActivity.class).setup().get();
        screen.findViewById(R.id.camera_translation_id).performClick();
        idle(500);
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(42, capture.requestCode);

        // The camera writes its shot to the file the provider shared.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI carries the app's FileProvider authority, so the file is shared as a
        // content URI rather than a file path.
        assertEquals("com.Intelligent.dazzhe.language.provider", output.getAuthority());
        // Writing through the content resolver puts the image where the screen will look for it,
        // as the camera app would.
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            drawLine(out);
        }
        // The camera returns no data intent, so the screen must read the photo from the output URI
        // it kept.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
        crop(screen);
        // The started intent is read without polling, so on this screen the text is read and
        // MainActivity started within the crop result's handling.
        assertEquals(LINE, readText(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void unsupportedLanguageAndMissingImageAreRefused() {
        // Zulu has no OCR code: the live-camera dialog says so and its start button opens nothing.
        addCameraApp();
        StartMainActivity menu = openMenuDialog(R.id.camera_translator_main_id);
        Spinner source = menu.exitDialog.findViewById(R.id.from_spinner_id);
        source.setSelection(15);
        idle(100);
        TextView notSupported = menu.exitDialog.findViewById(R.id.not_suported_id);
        assertEquals(View.VISIBLE, notSupported.getVisibility());
        assertEquals(menu.getString(R.string.not_suport_camera), notSupported.getText().toString());
        View start = menu.exitDialog.findViewById(R.id.start_id);
        start.performClick();
        idle(500);
        // Null means the start button started no capture at all for the unsupported language.
        assertNull(shadowOf(menu).getNextStartedActivityForResult());
        // English is read: the camera opens on a file shared through the provider.
        source.setSelection(3);
        idle(100);
        // Switching to a supported language hides the notice again.
        assertEquals(View.GONE, notSupported.getVisibility());
        start.performClick();
        idle(500);
        ShadowActivity.IntentForResult capture = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(42, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.Intelligent.dazzhe.language.provider", output.getAuthority());

        // A crop result without an image.
        Intent noImage = new Intent().putExtra(CropImageActivity.EXTRA_RESULT, new CropResult(null, null));
        // Request code 203 with a CropResult holding no image gets the image-not-found toast, not
        // a crash.
        menu.onActivityResult(203, Activity.RESULT_OK, noImage);
        assertEquals(menu.getString(R.string.img_not_found), ShadowToast.getTextOfLatestToast());

        // The camera screen's swap trades and stores both languages; it refuses Zulu with its message.
        CameraTranslatorActivity screen = Robolectric.buildActivity(CameraTranslatorActivity.class).setup().get();
        screen.findViewById(R.id.shuffle_language_id).performClick();
        idle(100);
        // After the swap the source is 12 and the target 3, so the screen opened with 3 (English)
        // as source and 12 as target.
        assertEquals(12, screen.fromSpinner.getSelectedItemPosition());
        assertEquals(3, screen.toSpinner.getSelectedItemPosition());
        // The swapped positions are also written to the settings store, so they survive reopening.
        assertEquals(12, AdConfigStore.getInstance().getFromPosition());
        assertEquals(3, AdConfigStore.getInstance().getToPosition());
        screen.fromSpinner.setSelection(15);
        screen.findViewById(R.id.photo_translation_id).performClick();
        idle(500);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        // This message is compared as literal text, not as a string resource.
        assertEquals("This Langauage not supported for Camera Translation", ShadowToast.getTextOfLatestToast());
        // A gallery answer without an image, and a failed crop.
        screen.onActivityResult(41, Activity.RESULT_OK, new Intent());
        assertEquals(screen.getString(R.string.img_not_found), ShadowToast.getTextOfLatestToast());
        // A crop that ends with RESULT_ERROR and no data shows the generic error toast.
        screen.onActivityResult(203, CropImageActivity.RESULT_ERROR, null);
        assertEquals(screen.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraShotIsCroppedAfterTheScreenIsRecreated() {
        // Low on memory, the menu and the camera screen are recreated while the camera app is open.
        addCameraApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A controller is kept rather than the activity so the screen can be recreated later.
        ActivityController<StartMainActivity> menu = Robolectric.buildActivity(StartMainActivity.class).setup();
        menu.get().findViewById(R.id.camera_translator_main_id).performClick();
        idle(500);
        ((Spinner) menu.get().exitDialog.findViewById(R.id.from_spinner_id)).setSelection(3);
        idle(100);
        menu.get().exitDialog.findViewById(R.id.start_id).performClick();
        idle(500);
        Uri output = shadowOf(menu.get()).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Closing the dialog first leaves no window from the old instance open when it is
        // destroyed.
        menu.get().exitDialog.dismiss();
        // recreate() destroys the instance and builds a new one, which then gets the capture
        // result (42, no data); the crop must still start on the old instance's output URI, so
        // that URI has to outlive recreation.
        menu.recreate().get().onActivityResult(42, Activity.RESULT_OK, null);
        assertEquals(output, cropSource(menu.get()));

        ActivityController<CameraTranslatorActivity> screen = Robolectric.buildActivity(CameraTranslatorActivity.class).setup();
        screen.get().findViewById(R.id.camera_translation_id).performClick();
        idle(500);
        output = shadowOf(screen.get()).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera screen must keep its output URI across recreation in the same way.
        screen.recreate().get().onActivityResult(42, Activity.RESULT_OK, null);
        assertEquals(output, cropSource(screen.get()));
    }

    // The image the crop screen was started on.
    static Uri cropSource(Activity activity) {
        // Reading the next for-result request also consumes it; the assertion demands that it be
        // the crop screen.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, request.requestCode);
        return request.intent.getParcelableExtra(CropImageActivity.EXTRA_SOURCE);
    }

    // The device has a camera app.
    static void addCameraApp() {
        // A bare ResolveInfo with a package and class name is enough for the package manager
        // shadow to match the capture intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "device.camera";
        camera.activityInfo.name = "device.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    // The main menu with its storage and camera permissions, after a tap on the entry.
    static StartMainActivity openMenuDialog(int entry) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        StartMainActivity menu = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        menu.findViewById(entry).performClick();
        // Half a second of looper time lets the entry's click open its dialog before exitDialog is
        // checked.
        idle(500);
        assertNotNull(menu.exitDialog);
        return menu;
    }

    // A line of large black text on white, as a PNG.
    static void drawLine(OutputStream out) {
        // 1000 by 240 pixels: white background, black anti-aliased text 100 px high with its
        // baseline at x 40, y 160, so the line fits with margins; PNG is lossless, so the quality
        // argument has no effect.
        Bitmap bitmap = Bitmap.createBitmap(1000, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(100);
        canvas.drawText(LINE, 40, 160, paint);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    // Runs the crop screen the activity started and hands its answer back.
    static void crop(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, request.requestCode);
        // setup() runs the crop screen on the source in the request, and it sets its own result
        // code and intent.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        // Clearing the shadow's started list drops the crop request, so later reads of the next
        // started activity return the translator instead.
        shadowOf(activity).clearNextStartedActivities();
        // The crop's own result code and intent are handed back against the original request, as
        // Android would deliver them.
        shadowOf(activity).receiveResult(request.intent, shadowOf(cropper).getResultCode(),
                shadowOf(cropper).getResultIntent());
    }

    // The translator intent's text without the line break after each block.
    static String readText(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // trim() removes the trailing line break the reader adds after each recognized block.
        return intent.getStringExtra("text").trim();
    }

    // The next activity the background task starts, waiting up to 30 s.
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        // 300 rounds with a 100 ms sleep each give the 30 s limit; each round drains the main
        // looper first so posted work can start the activity.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing started");
    }

    static void idle(long millis) {
        // Advances the looper clock by the given time, running tasks delayed up to then, without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
