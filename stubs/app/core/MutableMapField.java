// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableMapField<K, V> extends LinkedHashMap<K, V> {
    public boolean mutable = true;

    public MutableMapField() {
    }

    public MutableMapField(Map<K, V> map) {
        super(map);
    }

    public void checkMutable() {
    }
}
