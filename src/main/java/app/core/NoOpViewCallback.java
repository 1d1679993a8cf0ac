package app.core;

import android.view.View;

/**
 * ViewCallback that ignores both start and cancel, for callers that need a callback but no
 * behaviour.
 */
public class NoOpViewCallback implements ViewCallback {

    /**
     * {@inheritDoc}
     * No-op method for a no-op callback
     */
    @Override
    public void onCancel(View view) {
        // No-op
    }

    /**
     * {@inheritDoc}
     * No-op method for a no-op callback
     */
    @Override
    public void onStart(View view) {
        // No-op
    }
}
