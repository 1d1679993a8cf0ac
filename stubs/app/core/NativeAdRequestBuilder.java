// Stand-in for the ads SDK's AdRequest.Builder under the name the main menu uses.
package app.core;

import com.google.android.gms.ads.AdRequest;

public class NativeAdRequestBuilder extends AdRequest.Builder {
}
