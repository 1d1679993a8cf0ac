// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Math helpers of the interpolators. */
public final class InterpolationMath {
    public static float lerp(float end, float start, float fraction, float offset) {
        return 0;
    }
}
