// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public final class MapEntryMeta {
    public int computeMessageSize(int fieldNumber, Object key, Object value) {
        return 0;
    }
}
