/*
 * Connects to a remote service on its own handler thread as soon as it is built, and reports the
 * outcome as SignalMessages placed on a blocking queue. On connect, it sends the package name and
 * client id in a parcel, reads back a response and queues its signal. If that exchange throws, the
 * connection is suspended or the connection fails, it queues a fallback message instead. After a
 * connected exchange, it disconnects and quits the worker thread.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassConnector implements RemoteServiceClient.ConnectListener, RemoteServiceClient.FailureListener {
    public final String clientId;
    public final LinkedBlockingQueue<SignalMessage> responseQueue;
    public final GassServiceClient serviceClient;
    public final String packageName;
    public final HandlerThread workerThread;

    public GassConnector(Context activity, String packageName, String clientId) {
        this.packageName = packageName;
        this.clientId = clientId;
        this.workerThread = new HandlerThread("GassClient");
        this.workerThread.start();
        // The thread must already be started here, because HandlerThread.getLooper returns null
        // for a thread that is not alive.
        this.serviceClient = new GassServiceClient(activity, this.workerThread.getLooper(), this, this, 9200000);
        // The queue is created before startConnection, because connection callbacks put into it.
        this.responseQueue = new LinkedBlockingQueue<>();
        this.serviceClient.startConnection();
    }

    /**
     * Stands in for a real response; only the flags field is set, to 32768.
     */
    public static SignalMessage fallbackResponse() {
        SignalMessageBuilder builder = SignalMessage.newBuilder();
        builder.setFlags(32768L);
        SignalMessage response = builder.build();
        return response;
    }

    /**
     * This is a no-op unless the client is connected or still connecting.
     */
    public final void disconnect() {
        if (this.serviceClient != null && (this.serviceClient.isConnected() || this.serviceClient.isConnecting())) {
            this.serviceClient.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // If the lookup throws, service stays null and the whole exchange below is skipped,
        // including disconnect and thread shutdown.
        GassService service = null;
        try {
            service = this.serviceClient.getRemoteService();
        } catch (IllegalStateException | DeadObjectException e) {
        }
        if (service != null) {
            try {
                GassRequest request = new GassRequest(this.packageName, this.clientId);
                Parcel parcel = service.obtainRequest();
                ParcelCodec.writeParcelable(parcel, request);
                // Transaction code 1 carries the request; the reply parcel is decoded into a
                // GassResponse and then recycled.
                parcel = service.transact(1, parcel);
                GassResponse response = ParcelCodec.readParcelable(parcel, GassResponse.CREATOR);
                parcel.recycle();
                // The response may carry only the serialized message; parse it on demand.
                if (response.signal == null) {
                    try {
                        response.signal = SignalMessage.parseFrom(response.signalBytes, ExtensionRegistryHolder.getDefault());
                        response.signalBytes = null;
                    } catch (ProtoParseException | NullPointerException e2) {
                        // The parse error is wrapped so the outer catch turns it into a fallback
                        // message.
                        throw new IllegalStateException(e2);
                    }
                }
                // Any exception from verifyState or an earlier step goes to the catch, so the real
                // signal is queued only after every step succeeds.
                response.verifyState();
                this.responseQueue.put(response.signal);
            } catch (Throwable th) {
                try {
                    // Queuing the fallback means the queue still receives a message after any
                    // failure in the exchange.
                    this.responseQueue.put(fallbackResponse());
                } catch (InterruptedException e) {

                } catch (Throwable th2) {
                    // If queuing the fallback fails with anything other than an interrupt, cleanup
                    // runs here before the rethrow, because the cleanup below would be skipped.
                    disconnect();
                    this.workerThread.quit();
                    throw th2;
                }
            }
            // Shared cleanup after either the real signal or the fallback has been queued.
            disconnect();
            this.workerThread.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            // Suspension and connection failure both queue the fallback; an interrupt during the
            // put is swallowed.
            this.responseQueue.put(fallbackResponse());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionFailure connectionResult) {
        try {
            this.responseQueue.put(fallbackResponse());
        } catch (InterruptedException e) {
        }
    }
}
