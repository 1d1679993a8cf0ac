// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class Shadow {
    public float first;
    public float second;

    public Shadow(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
