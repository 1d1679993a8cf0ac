// Stand-in for an image-loading library's request: shows a drawable resource in an ImageView; the cache options change nothing.
package app.core;

import android.net.Uri;
import android.widget.ImageView;

public class ImageRequestBuilder {
    public final int resourceId;

    // Only resource requests are made; the loader and uri are not needed for them.
    public ImageRequestBuilder(ImageLoader loader, Uri uri, int resourceId) {
        this.resourceId = resourceId;
    }

    public ImageRequestBuilder diskCache(DiskCachePolicy policy) {
        return this;
    }

    public ImageRequestBuilder apply(DiskStrategy strategy) {
        return this;
    }

    public ImageRequestBuilder skipMemoryCache(boolean skip) {
        return this;
    }

    public void into(ImageView view) {
        view.setImageResource(resourceId);
    }

    // The callback, when given, runs once the image is set.
    public void into(ImageView view, Runnable callback) {
        into(view);
        if (callback != null) {
            callback.run();
        }
    }
}
