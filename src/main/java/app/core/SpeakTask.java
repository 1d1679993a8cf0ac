package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Speaks a text in a language: plays the speech URL for it through a MediaPlayer, which is
 * released when it finishes. Runs on its own thread, so prepare() may block.
 */
public class SpeakTask implements Runnable {
    public final Context context;
    public final String text;
    public final String language;

    public SpeakTask(HistoryAdapter adapter, String text, String language) {
        this(adapter.context, text, language);
    }

    public SpeakTask(FavouritesAdapter adapter, String text, String language) {
        this(adapter.context, text, language);
    }

    public SpeakTask(SentenceAdapter adapter, String text, String language) {
        this(adapter.context, text, language);
    }

    private SpeakTask(Context context, String text, String language) {
        this.context = context;
        this.text = text;
        this.language = language;
    }

    @Override
    public void run() {
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(context, Uri.parse(CommonUtils.getSpeechUrl(text, language)));
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (Exception ignored) {
        }
    }
}
