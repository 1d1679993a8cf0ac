// Stand-in for the SDK's shared helpers (ParcelHelper) under the name HistoryAdapter and the signal
// helpers use.
package app.core;

public class AdsUtil extends ParcelHelper {
}
