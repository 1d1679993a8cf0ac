/*
 * Runnable that builds a precacheComplete event map holding the source, the cached source and the
 * total duration, then posts it through CacheEventSource for the owner.
 */
package app.core;

import java.util.HashMap;

public final class PrecacheCompleteNotifier implements Runnable {
    public final CacheEventSource owner;
    public final String src;
    public final String cachedSrc;
    public final long totalDuration;

    public PrecacheCompleteNotifier(CacheEventSource owner, String src, String cachedSrc, long totalDuration) {
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalDuration = totalDuration;
    }

    @Override
    public final void run() {
        HashMap map = new HashMap<>();
        map.put("event", "precacheComplete");
        map.put("src", src);
        map.put("cachedSrc", cachedSrc);
        // The duration is stored as a decimal string, so every value in the map is a string.
        map.put("totalDuration", Long.toString(totalDuration));
        CacheEventSource.postEvent(owner, map);
    }
}
