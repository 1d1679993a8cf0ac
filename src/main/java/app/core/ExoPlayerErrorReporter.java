/*
 * Posts an "exception" event to the adapter's listener with the message under "extra". When the
 * listener is null at run time, nothing is reported.
 */
package app.core;

public final class ExoPlayerErrorReporter implements Runnable {

    public final ExoPlayerVideoAdapter adapter;
    public final String errorMessage;

    @Override
    public final void run() {
        VideoEventListener listener = this.adapter.eventListener;
        if (listener != null) {
            ((VideoEventDispatcher) listener).dispatch("exception", "what", "ExoPlayerAdapter exception", "extra", this.errorMessage);
        }

    }

    public ExoPlayerErrorReporter(ExoPlayerVideoAdapter adapter, String errorMessage) {
        this.adapter = adapter;
        this.errorMessage = errorMessage;
    }
}
