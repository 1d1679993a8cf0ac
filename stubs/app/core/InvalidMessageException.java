// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.io.IOException;

/** Thrown when bytes don't hold a valid message. */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }

    public static InvalidMessageException truncated() {
        return new InvalidMessageException("The input ended in the middle of a field.");
    }
}
