/*
 * Supplies a Target through its getTarget method.
 */
package app.core;

public interface TargetProvider {

    Target getTarget();
}
