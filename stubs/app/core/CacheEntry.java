// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** An entry answered by the cache service; empty when nothing was found. */
public class CacheEntry {
}
