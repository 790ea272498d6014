// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ads are served.
package com.google.android.gms.ads;

public final class AdSize {
    /** Fills the screen's width. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
