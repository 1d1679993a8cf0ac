/*
 * Fills the shared DigestState.digest with a MessageDigest and then releases threads waiting on
 * DigestState.initLatch.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestInitializer implements Runnable {

    @Override
    public final void run() {
        try {
            DigestState.digest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException ignored) {

        } finally {
            // The countdown sits in finally, so waiters are released even when the algorithm
            // lookup fails and the digest is left unset.
            DigestState.initLatch.countDown();
        }
    }
}
