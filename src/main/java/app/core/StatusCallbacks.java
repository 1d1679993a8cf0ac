/*
 * Binder interface carrying start, stop, error and status-result callbacks.
 */
package app.core;

import android.os.IInterface;

public interface StatusCallbacks extends IInterface {
  void onStart();

  void onStop();

  void onError();

  void onResult(Status status);
}
