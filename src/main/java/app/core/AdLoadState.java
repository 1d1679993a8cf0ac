/*
 * Marks the stages of an ad load: requested, loaded or failed.
 */
package app.core;

public enum AdLoadState {
    AD_REQUESTED,
    AD_LOADED,
    AD_LOAD_FAILED,
}
