/*
 * An empty interface, marked deprecated, that declares no members.
 */
package app.core;

@Deprecated
public interface DeprecatedMarker {}
