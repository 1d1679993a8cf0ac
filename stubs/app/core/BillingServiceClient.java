// Stand-in for the billing library's client: it connects to the in-process store service
// (PlayBillingService), runs buy-intent calls on a worker thread, and hands purchase-flow results
// to the app's listener, ProxyBillingActivity's through the PURCHASES_UPDATED broadcast.
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingServiceClient extends BillingClientApi {
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    public final Context context;
    public final String version = "stand-in";
    public final BroadcastManager broadcastManager;
    public ServiceConnectionHolder connection;
    public PlayBillingService service;
    public ExecutorService executorService;
    // 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int clientState;
    // The store stand-in supports every feature the purchase flow asks about.
    public boolean subscriptionsSupported = true;
    public boolean subscriptionsUpdateSupported = true;
    public boolean extraParamsSupported = true;
    public boolean multiItemSupported = true;
    public boolean offerIdTokenSupported = true;
    public boolean v9Supported = true;
    public boolean v15Supported = true;
    // Nothing enables pending purchases.
    public boolean pendingPurchasesEnabled;

    public BillingServiceClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        broadcastManager = new BroadcastManager(context, listener);
    }

    @Override
    public boolean isReady() {
        return clientState == 2 && service != null && connection != null;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        clientState = 1;
        broadcastManager.register();
        connection = new ServiceConnectionHolder(this, listener);
        // The store runs in this process, so its service is connected at once.
        connection.onServiceConnected(null, null);
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String type) {
        if (!isReady()) {
            return new Purchase.PurchasesResult(BillingStatuses.notReady, null);
        }
        return new Purchase.PurchasesResult(BillingResults.OK, service.getPurchases());
    }

    @Override
    public List<SkuDetails> querySkuDetails(String type, List<String> skus) {
        List<SkuDetails> details = new ArrayList<>();
        if (!isReady()) {
            return details;
        }
        for (String json : service.getSkuDetails(type, skus)) {
            try {
                details.add(new SkuDetails(json));
            } catch (JSONException e) {
                Logger.logWarn("BillingClient", "Got a JSON exception trying to decode SkuDetails.");
            }
        }
        return details;
    }

    // Runs the task on the worker thread; if it is still running after timeoutMillis it is
    // cancelled and onTimeout (when given) runs on the main thread.
    public <T> Future<T> submitTask(Callable<T> task, long timeoutMillis, Runnable onTimeout) {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        Future<T> future = executorService.submit(task);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!future.isDone() && future.cancel(true) && onTimeout != null) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    // What a task that could not be started reports.
    public PurchaseResult getErrorStatus() {
        return clientState == 0 || clientState == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }

    // Hands a purchase flow that ended early to the app's listener.
    public void deliverResult(PurchaseResult result) {
        broadcastManager.receiver.listener.onPurchasesUpdated(result, null);
    }

    // Registers the receiver for PURCHASES_UPDATED while the client is connected.
    public static class BroadcastManager {
        public final Context context;
        public final PurchasesReceiver receiver;

        public BroadcastManager(Context context, PurchasesUpdatedListener listener) {
            this.context = context;
            this.receiver = new PurchasesReceiver(listener);
        }

        public void register() {
            IntentFilter filter = new IntentFilter(PURCHASES_UPDATED);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }

        public void destroy() {
            context.unregisterReceiver(receiver);
        }
    }

    // Passes the purchase flow's response code to the listener; the flow here never completes a
    // purchase, so no purchases come with it.
    public static class PurchasesReceiver extends BroadcastReceiver {
        public final PurchasesUpdatedListener listener;

        public PurchasesReceiver(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            listener.onPurchasesUpdated(
                    new PurchaseResult(intent.getIntExtra("RESPONSE_CODE", BillingResults.ERROR.responseCode)), null);
        }
    }
}
