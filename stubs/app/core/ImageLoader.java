// Stand-in for an image-loading library: requests for drawable resources are set straight on the ImageView (no caches, no network).
package app.core;

import android.content.Context;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader with(Context context) {
        return INSTANCE;
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public ImageRequestBuilder load(int resourceId) {
        return new ImageRequestBuilder(this, null, resourceId);
    }
}
