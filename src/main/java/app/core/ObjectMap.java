/*
 * Mutable value container backed by a HashMap from string keys to objects of any type.
 */
package app.core;

import java.util.HashMap;

@Deprecated
public final class ObjectMap implements ValueContainer {
    public final HashMap<String, Object> values;

    public ObjectMap() {
        this.values = new HashMap<>();
    }
}
