/*
 * Robolectric tests of FileTranslatorActivity against TranslationServer. They write .txt, .docx
 * and .pdf files holding one English line to external storage. Each file is picked through the
 * permission request (code 3) and MyFilePickerActivity (request code 990), and the test polls the
 * main looper until the Spanish translation appears. The first test also covers speech, copy,
 * share, clear and Back. The others check that a blank PDF yields only the text_not_found toast,
 * and that ExtractTextTask returns null for a .docx lacking word/document.xml or a file that is no
 * zip.
 */
package com.garmedor.translate.all.voice.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.FileTranslatorActivity;
import com.garmedor.translate.all.voice.translator.activity.MyFilePickerActivity;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

import app.core.AdConfigStore;
import app.core.Translator;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class FileTranslationTest {
    /**
     * Every format must come back as "El gato es negro.". awaitOutput collapses whitespace, so
     * line breaks added during extraction do not matter.
     */
    static final String LINE = "The cat is black.";

    // The settings store outlives a test's application: each test starts from the defaults, with
    // the translation stand-in running.
    @Before
    @After
    public void freshSettings() throws Exception {
        AdConfigStore.instance = null;
        TranslationServer.start(TranslationServer.PORT);
    }

    @Test
    public void pickedTxtDocxAndPdfAreTranslatedAndShown() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Each file holds the same line, so one expected translation serves all three formats.
        Files.write(new File(root, "cat.txt").toPath(), (LINE + "\n").getBytes(StandardCharsets.UTF_8));
        // The entry name word/document.xml makes this the readable .docx;
        // unreadableDocxGivesNoText builds the failing case with another entry name.
        writeDocx(new File(root, "cat.docx"), "word/document.xml");
        writePdf(new File(root, "cat.pdf"), LINE);

        FileTranslatorActivity screen = Robolectric.buildActivity(FileTranslatorActivity.class).setup().get();
        TextView output = screen.findViewById(R.id.textView_id);
        for (String name : new String[]{"cat.txt", "cat.docx", "cat.pdf"}) {
            // Clearing first empties the output, so awaitOutput waits for this file's translation
            // rather than returning the previous one.
            screen.findViewById(R.id.clearing_id).performClick();
            assertEquals("", output.getText().toString());
            pick(screen, name);
            // The file name is the assertion message, so a failure names the format that broke.
            assertEquals(name, "El gato es negro.", awaitOutput(screen, output));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.scroll_id_file).getVisibility());
        }

        // Speak plays the speech service's audio for the Spanish text.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        screen.findViewById(R.id.speaking_id).performClick();
        // The player and its data source may not be set at once. The loop polls up to 50 times 100
        // ms, 5 s in all, until both exist.
        for (int i = 0; i < 50 && (screen.mediaPlayer == null || shadowOf(screen.mediaPlayer).getDataSource() == null); i++) {
            Thread.sleep(100);
        }
        // The expected address is the translator base plus translate_tts, with the text
        // percent-encoded (%20 for each space), tl=es and client=tw-ob.
        assertEquals(DataSource.toDataSource(screen, Uri.parse(Translator.baseUrl() + "translate_tts?ie=UTF-8"
                + "&q=El%20gato%20es%20negro.&tl=es&client=tw-ob")), shadowOf(screen.mediaPlayer).getDataSource());

        // Copy puts the text on the clipboard; share offers it to the apps that take text.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "device.notes";
        sharer.activityInfo.name = "device.notes.Share";
        // Registers one activity for text/plain ACTION_SEND, so the package manager can resolve a
        // share target.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        screen.findViewById(R.id.copinggg_id).performClick();
        screen.findViewById(R.id.sharing_id).performClick();
        // Advances the main looper 600 ms so delayed work posted by both clicks runs before the
        // checks.
        idle(600);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("El gato es negro.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The chooser carries the share intent in EXTRA_INTENT, and its text is checked there.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("El gato es negro.", shared.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.clearing_id).performClick();
        assertEquals("", output.getText().toString());
        // After clearing, the output is empty and the file button is visible again.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.click_file_translator_id).getVisibility());

        // Back shows the interstitial, then the main menu.
        screen.onBackPressed();
        // 1500 ms of looper time lets the interstitial step finish before the main menu is
        // started.
        idle(1500);
        assertEquals(StartMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyFileEndsWithoutTranslation() throws Exception {
        // A null line writes a page with no text, so extraction finds nothing to translate.
        writePdf(new File(Environment.getExternalStorageDirectory(), "blank.pdf"), null);
        FileTranslatorActivity screen = Robolectric.buildActivity(FileTranslatorActivity.class).setup().get();
        pick(screen, "blank.pdf");
        String message = screen.getString(R.string.text_not_found);
        // Polls up to 300 rounds of 100 ms (30 s), idling the looper each round, until
        // text_not_found is the latest toast.
        for (int i = 0; i < 300 && !message.equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle(0);
            Thread.sleep(100);
        }
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) screen.findViewById(R.id.textView_id)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.click_file_translator_id).getVisibility());
    }

    @Test
    public void unreadableDocxGivesNoText() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        writeDocx(new File(root, "cat.docx"), "word/document.xml");
        writeDocx(new File(root, "other.docx"), "word/other.xml");
        // plain.docx holds bare text, not a zip archive.
        Files.write(new File(root, "plain.docx").toPath(), LINE.getBytes(StandardCharsets.UTF_8));
        FileTranslatorActivity screen = Robolectric.buildActivity(FileTranslatorActivity.class).setup().get();
        // doInBackground is called directly on the test thread, bypassing AsyncTask. "cat" comes
        // from the first of the two runs.
        assertTrue(screen.new ExtractTextTask().doInBackground(root + "/cat.docx").contains("cat"));
        // Neither a zip without the document nor a file that is no zip gives the text read before.
        assertNull(screen.new ExtractTextTask().doInBackground(root + "/other.docx"));
        assertNull(screen.new ExtractTextTask().doInBackground(root + "/plain.docx"));
    }

    // A .docx whose entry holds the line in two runs.
    static void writeDocx(File file, String entry) throws Exception {
        // try-with-resources closes the zip, which writes its central directory; without that the
        // archive could not be read.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry(entry));
            // The line is split across two w:t runs in one w:p, so extraction has to join the runs
            // to give the whole sentence.
            zip.write(("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\">"
                    + "<w:body><w:p><w:r><w:t>The cat </w:t></w:r><w:r><w:t>is black.</w:t></w:r></w:p></w:body>"
                    + "</w:document>").getBytes(StandardCharsets.UTF_8));
        }
    }

    // A one-page PDF with the line in Helvetica, or a blank page.
    static void writePdf(File file, String line) throws Exception {
        try (PDDocument pdf = new PDDocument()) {
            PDPage page = new PDPage();
            pdf.addPage(page);
            if (line != null) {
                try (PDPageContentStream text = new PDPageContentStream(pdf, page)) {
                    text.beginText();
                    text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                    // 72, 700 are points from the bottom-left corner, which puts the line near the
                    // top-left of the default page.
                    text.newLineAtOffset(72, 700);
                    text.showText(line);
                    text.endText();
                }
            }
            // Saved inside the try, so the document is closed only after the file is written.
            pdf.save(file);
        }
    }

    // Taps the file button, grants storage, and picks the named file in the picker.
    static void pick(FileTranslatorActivity screen, String name) {
        screen.findViewById(R.id.click_file_translator_id).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // The permissions are granted in the shadow application, and the result is replayed with
        // two granted entries under the same code 3.
        screen.onRequestPermissionsResult(3, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(990, picker.requestCode);
        MyFilePickerActivity list = Robolectric.buildActivity(MyFilePickerActivity.class, picker.intent).setup().get();
        // The ListView of file names is taken as the first child of the picker's content view.
        ListView rows = (ListView) ((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < rows.getCount(); i++) {
            // Rows are compared with the bare file name. The click is expected to set the picker's
            // result, which the next step hands back.
            if (rows.getItemAtPosition(i).equals(name)) {
                rows.performItemClick(null, i, i);
            }
        }
        // Delivers the picker's result code and intent to the screen as the answer to the 990
        // request.
        shadowOf(screen).receiveResult(picker.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    // The shown translation once the extraction and translation tasks are done, waiting up to 30 s.
    static String awaitOutput(Activity screen, TextView output) throws InterruptedException {
        // Loops while the view is empty, up to 300 rounds of 100 ms (30 s), idling the main looper
        // each round so posted task results run.
        for (int i = 0; i < 300 && output.getText().length() == 0; i++) {
            idle(0);
            Thread.sleep(100);
        }
        // Runs of whitespace become single spaces; for example "El gato\n es negro." becomes "El
        // gato es negro.".
        return output.getText().toString().trim().replaceAll("\\s+", " ");
    }

    static void idle(long millis) {
        // Advances the main looper's clock by millis and runs whatever falls due; with 0 it runs
        // only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
