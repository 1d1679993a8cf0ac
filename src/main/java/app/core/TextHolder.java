/*
 * Immutable holder for a single string, which may be null.
 */
package app.core;

public final class TextHolder {
    public final String text;

    public TextHolder(String str) {
        this.text = str;
    }
}
