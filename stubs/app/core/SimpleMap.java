// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class SimpleMap<K, V> extends HashMap<K, V> {
    public SimpleMap(Map<? extends K, ? extends V> map) {
        super(map);
    }
}
