// Stand-in for the ads SDK's native ad loader builder, as the splash screen calls it.
package app.core;

import android.os.RemoteException;

public interface NativeAdHolder {
    void addListener(NativeAdListenerWrapper listener) throws RemoteException;

    AdLoaderRemote build() throws RemoteException;
}
