/*
 * Supplies a value of type V on each call to get.
 */
package app.core;

public interface ResultSupplier<V> {
    V get();
}
