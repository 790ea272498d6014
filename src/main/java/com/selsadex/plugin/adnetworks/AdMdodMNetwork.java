/*
 * Displays MdotM banners pinned to the top or bottom of the activity. On the UI thread,
 * ShowBannerAd creates the banner view and builds a request from the credentials' app key. The
 * banner size depends on whether the device is a tablet. It starts loading with a listener that
 * turns banner received and failed events into onLoaded and onFailed, then adds the view to the
 * content. DestroyBanner removes that same view from its parent, so ShowBannerAd must have run
 * first. Interstitial callbacks do nothing, and ShowInterstitial is not supported.
 */
package com.selsadex.plugin.adnetworks;

import android.app.Activity;
import android.view.ViewGroup;

import com.selsadex.plugin.SelsadexPlugin;
import com.selsadex.plugin.model.Credentials;
import com.selsadex.plugin.utils.Logger;
import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;
import com.mdotm.android.utils.MdotMAdSize;
import com.mdotm.android.view.MdotMAdView;

public class AdMdodMNetwork extends AdNetwork {
    /**
     * Set only by ShowBannerAd; DestroyBanner reads it to find the view it must detach.
     */
    private MdotMAdView mBannerAdView;

    public AdMdodMNetwork(Activity activity, Credentials credentials) {
        super(activity, credentials);
    }

    @Override
    public void ShowBannerAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerAdView = new MdotMAdView(mActivity);
                final MdotMAdRequest mdotmAdRequest = new MdotMAdRequest();
                mdotmAdRequest.setAppKey(mCredentials.getmId());
                // Tablets get the 728x90 size and other devices 320x50, using the plugin's own
                // tablet check.
                mdotmAdRequest.setAdSize(SelsadexPlugin.isTablet(mActivity) ? MdotMAdSize.BANNER_728_90 : MdotMAdSize.BANNER_320_50);
                mdotmAdRequest.setTestMode("0");
                mdotmAdRequest.setEnableCaching(true);
                mdotmAdRequest.setAdRefreshInterval(30);

                // Only the received, failed and click callbacks for banners act; every
                // interstitial callback is empty because this class never requests interstitials.
                mBannerAdView.loadBannerAd(new MdotMAdEventListener() {

                    @Override
                    public void onLeaveApplicationFromInterstitial() {
                    }

                    @Override
                    public void onLeaveApplicationFromBanner() {
                    }

                    @Override
                    public void onFailedToReceiveInterstitialAd() {
                    }

                    @Override
                    public void onFailedToReceiveBannerAd() {
                        onFailed();
                    }

                    @Override
                    public void onDismissScreen() {
                    }

                    @Override
                    public void onBannerAdClick() {
                        // A click is only logged; it is not reported through onLoaded or onFailed.
                        Logger.showLog("Banner click", getClass());
                    }

                    @Override
                    public void willShowInterstitial() {
                    }

                    @Override
                    public void onReceiveInterstitialAd() {
                    }

                    @Override
                    public void onReceiveBannerAd() {
                        onLoaded();
                    }

                    @Override
                    public void onInterstitialDismiss() {
                    }

                    @Override
                    public void onInterstitialAdClick() {

                    }

                    @Override
                    public void didShowInterstitial() {

                    }
                }, mdotmAdRequest);

                // Added to the content after loading starts; the credentials' position picks the
                // edge, so 0 gives the top and any other value the bottom.
                mActivity.addContentView(mBannerAdView, getLayoutParams(mCredentials.getmAdPosition()));
            }
        });
    }

    @Override
    public void ShowInterstitial() {
        throw new UnsupportedOperationException("Method not implemented");
    }

    @Override
    public void onFailed() {
        Logger.showLog("MDotM onFailed()", getClass());
    }

    @Override
    public void onLoaded() {
        Logger.showLog("MDotM onLoaded()", getClass());
    }

    @Override
    public void DestroyBanner() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The parent is the container that addContentView attached the banner to.
                ViewGroup parentView = (ViewGroup) mBannerAdView.getParent();
                parentView.removeView(mBannerAdView);
            }
        });
    }

}
