// Stand-in for the StartApp ad SDK (not the real SDK): only the members this app calls.
package com.startapp.sdk.adsbase;

/** An ad handed to the listeners; it carries nothing. */
public class Ad {
}
