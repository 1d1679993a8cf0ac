// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public enum ProtoEnumValue {
    ;

    public static ProtoEnumValue fromNumber(int number) {
        return null;
    }
}
