// Stand-in for the text-recognition SDK's text block: one block of recognized text and its box in the image.
package app.core;

import android.graphics.Rect;

public final class TextBlock {
    private final String value;
    private final Rect boundingBox;

    public TextBlock(String value, Rect boundingBox) {
        this.value = value;
        this.boundingBox = boundingBox;
    }

    // The block's lines, top to bottom, joined with "\n"; the words of a line are joined with spaces.
    public String getValue() {
        return value;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
