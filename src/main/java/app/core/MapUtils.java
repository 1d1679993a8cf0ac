/*
 * Helpers for map fields in protobuf-style messages: merging one map field into another, and
 * summing the encoded size of a map's entries.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    public static final Object merge(Object destination, Object source) {
        MutableMapField target = (MutableMapField) destination;
        LinkedHashMap additions = (MutableMapField) source;
        if (!additions.isEmpty()) {
            // A target that is not mutable is never written; it is replaced by a new mutable map,
            // empty or a copy. Callers must use the returned map. An empty source returns the
            // target untouched.
            if (!target.mutable) {
                if (target.isEmpty()) {
                    target = new MutableMapField<>();
                } else {
                    target = new MutableMapField<>(target);
                }
            }
            target.checkMutable();
            if (!additions.isEmpty()) {
                target.putAll(additions);
            }
        }
        return target;
    }

    /**
     * Returns the total serialized size of all entries under the given field number, adding each
     * entry's size from the entry metadata; an empty map gives 0.
     */
    public static final int firstEntryHash(int fieldNumber, Object value, Object defaultEntry) {
        MutableMapField map = (MutableMapField) value;
        MapEntryMeta entryMeta = (MapEntryMeta) defaultEntry;
        int size = 0;
        if (!map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                size += entryMeta.computeMessageSize(fieldNumber, entry.getKey(), entry.getValue());
            }
        }
        return size;
    }
}
