package app.core;

/**
 * What starts a phrase's TranslateTask. The task writes its result straight into the adapter's
 * translatedView, so nothing is called back.
 */
public interface TranslateCallback {
}
