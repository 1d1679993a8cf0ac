// Stand-in for the text-recognition SDK's context wrapper: gives the recognizer the app context (for its cache dir).
package app.core;

import android.content.Context;

public final class RecognizerContext {
    public final Context context;

    // The options parcel is what the SDK would send its native side; tesseract needs none of it.
    public RecognizerContext(Context context, ParcelableText options) {
        this.context = context;
    }
}
