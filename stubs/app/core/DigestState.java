// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/** The shared message digest and the latch released once it is set up. */
public final class DigestState {
    public static MessageDigest digest;
    public static final CountDownLatch initLatch = new CountDownLatch(1);
}
