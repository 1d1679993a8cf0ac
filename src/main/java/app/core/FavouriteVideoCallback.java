package app.core;

import com.garmedor.translate.all.voice.translator.activity.FavouriteActivity;

/**
 * Video callbacks of the favourites screen's native ad, registered when the ad has video; the
 * screen takes no action on video events.
 */
public class FavouriteVideoCallback {
    public final FavouriteActivity activity;

    public FavouriteVideoCallback(FavouriteActivity activity) {
        this.activity = activity;
    }
}
