// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A fragment transaction kept on the back stack. */
public final class BackStackRecord extends FragmentTransaction {
}
