// Stand-in for the ads SDK's native ad loader builder, as the main menu calls it: there
// setAdListener takes the native ad listener.
package app.core;

import android.os.RemoteException;

public interface AdLoaderDelegateBuilder {
    void setAdListener(NativeAdListenerWrapper listener) throws RemoteException;

    AdLoaderRemote build() throws RemoteException;
}
