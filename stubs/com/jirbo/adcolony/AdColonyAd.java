// Stand-in for the AdColony SDK (com.jirbo.adcolony): no ads are served.
package com.jirbo.adcolony;

public abstract class AdColonyAd {
    volatile boolean mShown;

    /** True when the last attempt did not show the ad. */
    public boolean notShown() {
        return !mShown;
    }
}
