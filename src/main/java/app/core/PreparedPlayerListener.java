/*
 * Starts playback as soon as the media player reports it is prepared. The activity passed to the
 * constructor is not kept.
 */
package app.core;

import android.media.MediaPlayer;

import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;

public class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    public PreparedPlayerListener(DictionaryActivity dictionaryActivity) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
