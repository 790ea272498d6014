// Stand-in for the AdColony SDK (com.jirbo.adcolony): no ads are served.
package com.jirbo.adcolony;

import android.app.Activity;

public final class AdColony {
    private static volatile boolean sReady;

    private AdColony() {
    }

    /** Ads are ready once an app id and a zone id are given. */
    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        sReady = appId != null && !appId.isEmpty()
                && zoneIds.length > 0 && zoneIds[0] != null && !zoneIds[0].isEmpty();
    }

    static boolean isReady() {
        return sReady;
    }
}
