// Stand-in for the ads SDK's OnInitializationCompleteListener.
package app.core;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
