// Stand-in for the StartApp ad SDK (not the real SDK): only the members this app calls.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Uses no network: a load succeeds at once, and showing a loaded ad reports it displayed, then
 * hidden, as when a person watches the video and closes it.
 */
public class StartAppAd extends Ad {

    public enum AdMode { VIDEO }

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /** A full-screen ad: the stand-in shows nothing. */
    public static void showAd(Context context) {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        listener.onReceiveAd(this);
    }

    public void showAd(AdDisplayListener listener) {
        listener.adDisplayed(this);
        listener.adHidden(this);
    }
}
