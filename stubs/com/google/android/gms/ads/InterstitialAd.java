// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ads are served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String mAdUnitId;
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.load(mAdUnitId, mAdListener);
    }

    /**
     * Only logs here; the real SDK shows a full-screen ad.
     */
    public void show() {
        Log.i("InterstitialAd", "Interstitial shown for ad unit " + mAdUnitId);
    }
}
