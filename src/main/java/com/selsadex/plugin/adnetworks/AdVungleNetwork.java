/*
 * Plays Vungle video ads as interstitials. The constructor gets the SDK singleton and initializes
 * it with the credentials' id, so construction comes before any ShowInterstitial. ShowInterstitial
 * registers a listener that maps ad start to onLoaded and unavailability to onFailed, then calls
 * playAd. If no ad was cached beforehand, it starts a thread that checks every second and calls
 * playAd again once one is cached. Banners are not supported.
 */
package com.selsadex.plugin.adnetworks;

import android.app.Activity;

import com.selsadex.plugin.model.Credentials;
import com.selsadex.plugin.utils.Logger;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class AdVungleNetwork extends AdNetwork {
    private VunglePub mVunglePub;

    public AdVungleNetwork(Activity activity, Credentials credentials) {
        super(activity, credentials);
        mVunglePub = VunglePub.getInstance();

        // Called once per instance, from the constructor.
        mVunglePub.init(activity, credentials.getmId());
    }

    @Override
    public void onFailed() {
        Logger.showLog("AdVungle Failed()", getClass());
    }

    @Override
    public void onLoaded() {
        Logger.showLog("AdVungle Loaded()", getClass());
    }

    @Override
    public void ShowBannerAd() {
        throw new UnsupportedOperationException("Method not implemented");
    }

    @Override
    public void ShowInterstitial() {
        // A listener is set on every ShowInterstitial call; only start and unavailable events
        // report status.
        mVunglePub.setEventListener(new EventListener() {
            @Override
            public void onVideoView(boolean wasSuccessfulView, int watchedMillis, int videoDurationMillis) {

            }

            @Override
            public void onCachedAdAvailable() {
            }

            @Override
            public void onAdUnavailable(String message) {
                Logger.showLog(message, getClass());
                onFailed();
            }

            @Override
            public void onAdStart() {
                onLoaded();
            }

            @Override
            public void onAdEnd(boolean wasSuccessfulView) {

            }
        });
        // The cache state is read before playAd; when an ad was cached, that single play is enough
        // and no thread starts.
        final boolean cachedAtCall = mVunglePub.isCachedAdAvailable();
        // Runs on whichever thread called ShowInterstitial, not explicitly on the UI thread.
        mVunglePub.playAd();
        if (cachedAtCall) {
            return;
        }
        // poll until an ad is cached, then play it
        (new Thread(new Runnable() {
            @Override
            public void run() {

                // Sleeps one second between checks until an ad is cached; an interrupt is printed
                // and the loop continues.
                while (!mVunglePub.isCachedAdAvailable()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // Plays once an ad is cached; the first attempt found none.
                mVunglePub.playAd();
            }
        })).start();
    }

    @Override
    public void DestroyBanner() {
        throw new UnsupportedOperationException("Method not implemented");
    }

}
