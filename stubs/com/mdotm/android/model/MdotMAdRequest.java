// Stand-in for the MdotM Android SDK (com.mdotm.android): no ads are served.
package com.mdotm.android.model;

import com.mdotm.android.utils.MdotMAdSize;

public class MdotMAdRequest {
    private String mAppKey;
    private MdotMAdSize mAdSize = MdotMAdSize.BANNER_320_50;

    public String getAppKey() {
        return mAppKey;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    public MdotMAdSize getAdSize() {
        return mAdSize;
    }

    public void setAdSize(MdotMAdSize adSize) {
        mAdSize = adSize;
    }

    // The stand-in serves no live ads, so test mode, caching and refresh change nothing.
    public void setTestMode(String testMode) {
    }

    public void setEnableCaching(boolean enableCaching) {
    }

    public void setAdRefreshInterval(int seconds) {
    }
}
