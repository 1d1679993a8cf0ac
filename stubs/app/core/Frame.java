// Stand-in for the text-recognition SDK's image frame: the bitmap to read and its size.
package app.core;

import android.graphics.Bitmap;

public final class Frame {
    public Bitmap bitmap;
    public final FrameMetadata metadata = new FrameMetadata();

    public Frame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static final class FrameMetadata {
        public int width;
        public int height;
    }
}
