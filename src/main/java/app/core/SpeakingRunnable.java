package app.core;

import android.media.MediaPlayer;

import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;

/**
 * Prepares and starts the dictionary's speech player off the main thread. When the speech ends
 * the speaker icon is reset and the player released.
 */
public class SpeakingRunnable implements Runnable {
    public final DictionaryActivity activity;

    public SpeakingRunnable(DictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            MediaPlayer player = activity.mediaPlayer;
            // The player was created on the main thread, so its callbacks come there.
            player.setOnCompletionListener(mp -> {
                activity.resetSpeakingState();
                activity.releaseMediaPlayer();
            });
            player.prepare();
            player.start();
        } catch (Exception ignored) {
        }
    }
}
