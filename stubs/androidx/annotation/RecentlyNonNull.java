// Declaration for library internals used only by unreached helper files; no screen calls it.
package androidx.annotation;

/** Marks a declaration that is not null. */
public @interface RecentlyNonNull {
}
