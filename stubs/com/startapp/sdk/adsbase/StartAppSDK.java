// Stand-in for the StartApp ad SDK (not the real SDK): only the members this app calls.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /** Nothing to set up: the stand-in serves no ads. */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
