/*
 * Shows AdColony video interstitials using the activity and credentials kept by the AdNetwork
 * base. ShowInterstitial does all its work on the UI thread. It configures the SDK, builds a video
 * ad whose listener sends start events to onLoaded and unshown attempts to onFailed, then shows
 * it. If the ad was not ready when the call was made, a background thread checks once per second
 * and shows it again on the UI thread once it is ready. onLoaded and onFailed only log, and
 * banners are not supported by this network.
 */
package com.selsadex.plugin.adnetworks;

import android.app.Activity;

import com.selsadex.plugin.model.Credentials;
import com.selsadex.plugin.utils.Logger;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

public class AdColonyNetwork extends AdNetwork {
    /**
     * Replaced on every ShowInterstitial; the polling thread reads this field, not a local copy,
     * so a later call changes which ad it waits for.
     */
    private AdColonyVideoAd mAdColonyVideoAdView;

    public AdColonyNetwork(Activity activity, Credentials credentials) {
        super(activity, credentials);
    }

    @Override
    public void ShowBannerAd() {
        throw new UnsupportedOperationException("Method not implemented");
    }

    @Override
    public void ShowInterstitial() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs before each video ad is built, passing the credentials' extra, id and zone
                // id in that order.
                AdColony.configure(mActivity, mCredentials.getmExtra(), mCredentials.getmId(), mCredentials.getmZoneId());
                mAdColonyVideoAdView = new AdColonyVideoAd();
                mAdColonyVideoAdView.withListener(new AdColonyAdListener() {
                    @Override
                    public void onAdColonyAdStarted(AdColonyAd ad) {
                        onLoaded();
                    };

                    @Override
                    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
                        // Fires when any show attempt finishes; only one that did not show the ad
                        // is a failure.
                        if (ad.notShown()) {
                            onFailed();
                        }
                    };
                    
                });
                // Readiness is read before show() so the code knows whether that first show could
                // play; show() is called in both cases.
                final boolean readyAtCall = mAdColonyVideoAdView.isReady();
                mAdColonyVideoAdView.show();
                // When the ad was already ready, the first show covers it and no polling thread is
                // started.
                if (readyAtCall) {
                    return;
                }
                // poll until the video is ready, then show it
                (new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Loops with one-second sleeps until the ad reports ready; an interrupt is
                        // printed and the loop keeps going.
                        while (!mAdColonyVideoAdView.isReady()) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Shown on the UI thread, as the first attempt is.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mAdColonyVideoAdView.show();
                            }
                        });
                    }
                })).start();
            }
        });
    }

    @Override
    public void onFailed() {
        Logger.showLog("AdColony onFailed()", getClass());
    }

    @Override
    public void onLoaded() {
        Logger.showLog("AdColony onLoaded()", getClass());
    }

    @Override
    public void DestroyBanner() {
        throw new UnsupportedOperationException("Method not implemented");
    }
}
