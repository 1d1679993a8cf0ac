// Stand-in for the ads SDK's AdRequest.Builder; the splash screen calls its test device list
// deviceIds, the other screens testDevices: one list under both names.
package app.core;

import com.google.android.gms.ads.AdRequest;

import java.util.List;

public class AdRequestBuilder extends AdRequest.Builder {
    public final List<String> deviceIds = testDevices;
}
