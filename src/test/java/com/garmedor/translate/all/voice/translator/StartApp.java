/*
 * Resolves the app's own MAIN/LAUNCHER activity through the package manager after starting the
 * TranslationServer. It loads that activity class by name, builds it with the launcher intent,
 * drains the main looper and renders its window to a PNG at a fixed 480 by 800 size.
 */
package com.garmedor.translate.all.voice.translator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import server.TranslationServer;

/**
 * Starts the app as a launcher would: the stand-in server, then the manifest's launcher activity, and
 * saves a screenshot of what shows to target/screenshots/start.png. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TranslationServer.start(TranslationServer.PORT);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first match is used; if the manifest declares no launcher activity, get(0)
        // throws and the run fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Draining the looper lets posted startup work change the screen before it is captured.
        ShadowLooper.idleMainLooper();
        screenshot(activity, new File("target/screenshots/start.png"));
    }

    /** Draws the activity's window into a PNG, as the screen shows it. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at exactly 480 by 800 makes the view tree fill the bitmap drawn
        // next, whatever size the window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Under native graphics mode this draw produces real pixels.
        root.draw(new Canvas(bitmap));
        // The folder is created relative to the working directory, and an existing folder is fine;
        // the return value is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
