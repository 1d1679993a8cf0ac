/*
 * Holds a one-element int array as a shared static constant.
 */
package app.core;

public final class ThemeAttrs {
    public static final int[] attrs = {2130903078};
}
