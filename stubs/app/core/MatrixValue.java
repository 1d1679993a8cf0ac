// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class MatrixValue {
    public static final MatrixValue DEFAULT = new MatrixValue();
}
