// Stand-in for the ads SDK's AdError, passed to the failure callbacks. The stand-in never fails, so
// it makes none.
package app.core;

public class AdError {
}
