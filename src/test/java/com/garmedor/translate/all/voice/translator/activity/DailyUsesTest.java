/*
 * Drives the daily-phrases screens under Robolectric: a topic row opening its phrase list, and a
 * phrase's dialog sending translations to TranslationServer. rowText forces a layout so
 * RecyclerView binds rows before a row's text is read. translate picks a language, taps the
 * dialog's button, then waits on AsyncTask's serial executor so the background task is done before
 * the main looper delivers its result. The second test starts the server before any translate tap.
 */
package com.garmedor.translate.all.voice.translator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DailyUsesTest {

    /**
     * Measures and lays the list out in a 1080x1920 frame so RecyclerView binds the rows in view;
     * without a layout findViewHolderForAdapterPosition gives null and the lookup throws
     * NullPointerException, so the position must fall inside the laid-out area.
     */
    private static TextView rowText(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aTopicOpensItsPhrases() {
        TenseMainActivity topics = Robolectric.buildActivity(TenseMainActivity.class).setup().get();
        // The topic screen lists 11 topics; row 8 is the invitations topic.
        assertEquals(11, topics.adapter.getItemCount());
        TextView invitations = rowText(topics.tenseRecycler, 8, R.id.textId);
        assertEquals("Invitations and offers", invitations.getText().toString());

        ((android.view.View) invitations.getParent().getParent()).performClick();
        Intent next = shadowOf(topics).getNextStartedActivity();
        assertEquals(SentencesActivity.class.getName(), next.getComponent().getClassName());
        // Row 8 is sent as the extra "pos9" holding 9, one more than the adapter position; the 0
        // default would show the extra was missing.
        assertEquals(9, next.getIntExtra("pos9", 0));

        // The phrase screen is built from the exact intent the topic list started.
        SentencesActivity phrases = Robolectric.buildActivity(SentencesActivity.class, next).setup().get();
        assertEquals("Invitation phrases", rowText(phrases.sentenceRecycler, 0, R.id.text_view).getText().toString());
        // Row 0 is a heading read through text_view, while phrase rows such as 7 use senten_id.
        assertEquals("Let me offer you …", rowText(phrases.sentenceRecycler, 7, R.id.senten_id).getText().toString());
    }

    @Test
    public void aPhraseTranslatesIntoSpanishAndAFailedTranslationLeavesTheRow() throws Exception {
        server.TranslationServer.start(server.TranslationServer.PORT);
        // Follows the pos<n>/n pattern above for the first topic, so the screen starts without the
        // topic list.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("pos1", 1);
        SentencesActivity phrases = Robolectric.buildActivity(SentencesActivity.class, intent).setup().get();
        // Called only for its layout, so that row 1's view holder exists before the click below.
        rowText(phrases.sentenceRecycler, 1, R.id.senten_id);
        phrases.sentenceRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The language dialog is kept by the adapter, so the spinner and the translated text view
        // come from there.
        Spinner spinner = phrases.sentenceAdapter.dialog.findViewById(R.id.spinner_id);
        TextView translation = phrases.sentenceAdapter.translatedView;
        // Spinner position 12 is the entry that brings the phrase back in Spanish.
        translate(phrases, spinner, 12);
        assertEquals("Complacer aceptar mis disculpas.", translation.getText().toString());

        // French is a pair the service doesn't serve: the Spanish text stays.
        translate(phrases, spinner, 4);
        // The failed request leaves the view as it was, so it still holds the Spanish text from
        // the first call.
        assertEquals("Complacer aceptar mis disculpas.", translation.getText().toString());
    }

    // Picks the language in the row's spinner, taps Translate and waits for the task to finish.
    private static void translate(SentencesActivity phrases, Spinner spinner, int language) throws Exception {
        // Idling after the selection lets the spinner's listener run before the button is tapped.
        spinner.setSelection(language);
        shadowOf(Looper.getMainLooper()).idle();
        phrases.sentenceAdapter.dialog.findViewById(R.id.translator_btn_id).performClick();
        // The task runs on AsyncTask's serial executor; the latch runs after it.
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs one task at a time in submission order, so countDown only runs
        // once the task queued by the tap has finished; the 30 s await stops a stuck request from
        // hanging the test.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(30, TimeUnit.SECONDS));
        // Delivers the task's posted result to the main thread, where the translated view is
        // updated.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
