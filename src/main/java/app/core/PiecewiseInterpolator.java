/*
 * Interpolator that maps animation progress onto a table of evenly spaced key values. It
 * interpolates linearly between neighbouring entries and clamps to 0 and 1 outside the range.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] keyValues;
    public final float step;

    public PiecewiseInterpolator(float[] keyValues) {
        this.keyValues = keyValues;
        // Step is the span of progress between neighbouring values; for example, five values give
        // 0.25.
        this.step = 1.0f / (keyValues.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float frames) {
        if (frames >= 1.0f) {
            return 1.0f;
        }
        if (frames <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.keyValues;
        // With five values and progress 0.6, the index is min(int(2.4), 3) = 2, and the fraction
        // (0.6 - 0.5) / 0.25 = 0.4 is passed to lerp with entries 2 and 3. The min keeps the index
        // on the last pair.
        int min = Math.min((int) ((fArr.length - 1) * frames), fArr.length - 2);
        float f = this.step;
        return InterpolationMath.lerp(this.keyValues[min + 1], this.keyValues[min], ((frames - (min * f)) * 1.0f) / f, this.keyValues[min]);
    }
}
