// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class ParcelEntry {
    public ParcelEntry(int first, int second, int third, String firstText, String secondText) {
    }
}
