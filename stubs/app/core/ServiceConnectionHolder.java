// Stand-in for the billing client's connection to the store service: once connected it hands the
// client the in-process store (PlayBillingService) and tells the listener that setup finished.
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public final class ServiceConnectionHolder implements ServiceConnection {
    public final Object lock = new Object();
    public final BillingServiceClient client;
    public BillingClientStateListener listener;
    // Set when the client ends the connection; later connects are ignored.
    public boolean disconnected;

    public ServiceConnectionHolder(BillingServiceClient client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (lock) {
            if (disconnected) {
                return;
            }
            client.service = new PlayBillingService(client.context);
            client.clientState = 2;
            listener.onBillingSetupFinished(BillingResults.OK);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.clientState = 0;
    }
}
