/*
 * Mutable transform and appearance values such as translation, scale, rotation, alpha, anchors and
 * clipping. It has a constructor for identity-like defaults and a copy constructor.
 */
package app.core;

public class TransformState {
    public MatrixValue matrixCurrent;
    public MatrixValue matrixSaved = matrixCurrent = MatrixValue.DEFAULT;
    public Shadow shadow;
    public Pivot pivot;
    public float alpha;
    public boolean enabled;
    public float elevation;
    public int flags;
    public Anchor startPoint;
    public Anchor endPoint;
    public Bounds clipBounds;
    public float translationX;
    public float translationY;
    public float scaleX;
    public float scaleY;
    public float pivotDistance;
    public float rotation;
    public int visibility;
    public int gravity;

    /**
     * The state must be non-null. All fields are copied by reference except the shadow, which is
     * rebuilt below.
     */
    public TransformState(TransformState state) {
        pivot = state.pivot;
        translationX = state.translationX;
        translationY = state.translationY;
        scaleX = state.scaleX;
        rotation = state.rotation;
        clipBounds = state.clipBounds;
        alpha = state.alpha;
        visibility = state.visibility;
        elevation = state.elevation;
        enabled = state.enabled;
        startPoint = state.startPoint;
        endPoint = state.endPoint;
        matrixCurrent = state.matrixCurrent;
        matrixSaved = state.matrixSaved;
        scaleY = state.scaleY;
        gravity = state.gravity;
        flags = state.flags;
        pivotDistance = state.pivotDistance;
        shadow = state.shadow;
        // Since shadow was just copied from the source, this tests the source's shadow. A fresh
        // Shadow is built from its first and second values, so the copy does not share that
        // instance.
        if (shadow != null) {
            this.shadow = new Shadow(state.shadow.first, state.shadow.second);
        }
    }

    /**
     * Defaults are unit scale, zero translation, rotation and alpha, enabled set to true, a new
     * Pivot, and a pivotDistance of 10.
     */
    public TransformState() {
        pivot = new Pivot();
        translationX = 0.0F;
        translationY = 0.0F;
        scaleX = 1.0F;
        rotation = 0.0F;
        clipBounds = null;
        alpha = 0.0F;
        visibility = 0;
        elevation = 0.0F;
        enabled = true;
        startPoint = null;
        endPoint = null;
        matrixCurrent = null;
        matrixSaved = null;
        scaleY = 1.0F;
        gravity = 0;
        flags = 0;
        pivotDistance = 10.0F;
    }
}
