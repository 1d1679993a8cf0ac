// Stand-in for the ads SDK's native ad loader builder and the task that creates it (the screens
// call both by this name): it collects the listeners and builds the loader service. The client,
// unit and adapter creator are not needed: the stand-in serves one plain ad for any unit.
package app.core;

import android.content.Context;
import android.os.RemoteException;

public class NativeAdLoaderBuilder
        implements NativeAdHolder, AdLoaderBuilderRemote, AdLoaderDelegateBuilder {
    public NativeAdListenerWrapper nativeAdListener;
    public AdListenerWrapper adListener;

    public NativeAdLoaderBuilder(AdClientFactory client, Context context, String adUnitId, AdOptions options) {
    }

    public NativeAdLoaderBuilder execute(Context context, boolean fallback) {
        return this;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    @Override
    public void addListener(NativeAdListenerWrapper listener) throws RemoteException {
        addNativeAdListener(listener);
    }

    @Override
    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        addNativeAdListener(listener);
    }

    @Override
    public void setAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        addNativeAdListener(listener);
    }

    @Override
    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    // Every ad gets the same plain assets, so the options are not kept.
    @Override
    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    @Override
    public AdLoaderRemote build() throws RemoteException {
        return new AdLoaderRemote(nativeAdListener, adListener);
    }
}
