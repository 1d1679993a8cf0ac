package app.core;

import android.os.IInterface;

/**
 * Extends IInterface, so every implementation must also supply asBinder().
 */
public interface AdEventListener extends IInterface {
    void onEvent(String message);
}
