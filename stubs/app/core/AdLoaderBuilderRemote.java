// Stand-in for the ads SDK's native ad loader builder, as HistoryAdapter calls it.
package app.core;

import android.os.RemoteException;

public interface AdLoaderBuilderRemote {
    void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException;

    void setAdListener(AdListenerWrapper listener) throws RemoteException;

    void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException;

    AdLoaderRemote build() throws RemoteException;
}
