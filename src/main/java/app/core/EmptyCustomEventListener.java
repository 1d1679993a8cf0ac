/*
 * EventForwarder whose constructor takes two adapters and a mediation callback but stores none of
 * them.
 */
package app.core;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public final class EmptyCustomEventListener implements EventForwarder {
    public EmptyCustomEventListener(CustomEventAdapter customEventAdapter, CustomEventAdapter adapter, MediationCallback callback) {
    }
}
