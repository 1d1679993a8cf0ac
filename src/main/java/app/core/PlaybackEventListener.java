/*
 * Callback for playback events with an elapsed time and a parameter, and for progress reports.
 */
package app.core;

public interface PlaybackEventListener {

    void reportEvent(int eventCode, long elapsedTimeMs, String param);

    void reportProgress(int progressPercentage, long totalProgressMs);
}
