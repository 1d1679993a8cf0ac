/*
 * Empty base class that implements Marker and adds no members of its own.
 */
package app.core;

public class BaseMarker implements Marker {
}
