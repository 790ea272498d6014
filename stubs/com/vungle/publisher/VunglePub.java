// Stand-in for the Vungle Publisher SDK (com.vungle.publisher): no ads are served.
package com.vungle.publisher;

import android.content.Context;

public final class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();

    private volatile boolean mCachedAdAvailable;
    private volatile EventListener mEventListener;

    private VunglePub() {
    }

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    /** An ad is cached once an app id is given. */
    public void init(Context context, String appId) {
        mCachedAdAvailable = appId != null && !appId.isEmpty();
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    public boolean isCachedAdAvailable() {
        return mCachedAdAvailable;
    }

    public void playAd() {
        if (mCachedAdAvailable) {
            // This stub calls back at once; the SDK first plays the video full screen.
            mEventListener.onAdStart();
            mEventListener.onAdEnd(true);
        } else {
            mEventListener.onAdUnavailable("No cached ad to play");
        }
    }
}
