// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ads are served.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    /** Loads an ad for the ad unit: one is had when an ad unit id is set. */
    void load(String adUnitId, AdListener listener) {
        // This stub calls back at once, unlike the SDK, which calls back later, asynchronously.
        if (adUnitId != null && !adUnitId.isEmpty()) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        }
    }

    public static final class Builder {
        /** The stand-in serves no live ads, so every device is a test device. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
