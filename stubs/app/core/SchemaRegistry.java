// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.io.IOException;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public Schema schemaFor(Class<?> messageClass) {
        return null;
    }

    public interface Schema {
        boolean isInitialized(Object message);

        void makeImmutable(Object message);

        void mergeFrom(Object message, Object other);

        void parseInto(Object message, byte[] data, int offset, int limit, DecodeState state) throws IOException;
    }
}
