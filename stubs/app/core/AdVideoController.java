// Stand-in for the ads SDK's VideoController of a native ad's media. The plain ad has no video, so
// the callbacks are kept and never called.
package app.core;

public class AdVideoController {
    public FavouriteVideoCallback callbacks;

    public boolean hasVideo() {
        return false;
    }

    public void setCallbacks(FavouriteVideoCallback callbacks) {
        this.callbacks = callbacks;
    }
}
