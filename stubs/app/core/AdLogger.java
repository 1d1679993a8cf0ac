// Stand-in for the SDK's shared helpers (ParcelHelper) under the name the main menu logs with.
package app.core;

public class AdLogger extends ParcelHelper {
}
