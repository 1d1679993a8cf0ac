// Stand-in for the ads SDK's CustomEventAdapter (mediation of custom events): the stand-in mediates
// nothing, so it is only the type an unreached listener names.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
