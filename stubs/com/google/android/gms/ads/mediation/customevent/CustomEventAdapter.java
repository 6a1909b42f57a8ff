// Stand-in for the ads SDK's custom event adapter, a type that app.ads.bridge takes from its callers.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
