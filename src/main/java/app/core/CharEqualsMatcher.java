/*
 * Char predicate that matches exactly one character and prints itself as a CharMatcher.is call
 * holding a backslash-u escape of that character.
 */
package app.core;

public final class CharEqualsMatcher extends CharPredicateBase {
    public final char character;

    public CharEqualsMatcher(char character) {
        this.character = character;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        int code = this.character;
        char[] hex = {'\\', 'u', 0, 0, 0, 0};
        // A backslash, u and the four hex digits of the character, lowest nibble last.
        for (int i = 0; i < 4; i++) {
            hex[5 - i] = "0123456789ABCDEF".charAt(code & 0xf);
            code >>= 4;
        }
        String c = String.copyValueOf(hex);
        // The capacity hint 18 is the 16-character prefix plus the 2-character suffix. For 'A'
        // (65), the loop writes 1, then 4, then 0 and 0, giving digits 0041.
        int length = String.valueOf(c).length();
        return TextJoiner.join(new StringBuilder(length + 18), "CharMatcher.is('", c, "')");
    }
}
