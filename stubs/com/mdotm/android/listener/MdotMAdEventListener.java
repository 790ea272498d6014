// Stand-in for the MdotM Android SDK (com.mdotm.android): no ads are served.
package com.mdotm.android.listener;

public interface MdotMAdEventListener {
    void onReceiveBannerAd();

    void onFailedToReceiveBannerAd();

    void onBannerAdClick();

    void onLeaveApplicationFromBanner();

    void onReceiveInterstitialAd();

    void onFailedToReceiveInterstitialAd();

    void willShowInterstitial();

    void didShowInterstitial();

    void onInterstitialAdClick();

    void onInterstitialDismiss();

    void onLeaveApplicationFromInterstitial();

    void onDismissScreen();
}
