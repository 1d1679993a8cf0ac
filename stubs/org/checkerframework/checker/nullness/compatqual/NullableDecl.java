// Declaration for library internals used only by unreached helper files; no screen calls it.
package org.checkerframework.checker.nullness.compatqual;

/** Marks a declaration that may be null. */
public @interface NullableDecl {
}
