// Stand-in for the ads SDK's media content of a native ad. The plain ad has no video.
package app.core;

public class MediaContentImpl {
    public final AdVideoController controller = new AdVideoController();

    public AdVideoController videoController() {
        return controller;
    }
}
