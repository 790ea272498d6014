// Stand-in for the MdotM Android SDK (com.mdotm.android): no ads are served.
package com.mdotm.android.view;

import android.content.Context;
import android.view.View;

import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;

public class MdotMAdView extends View {
    public MdotMAdView(Context context) {
        super(context);
    }

    /** Sizes the view to the requested banner; an ad is had when the request has an app key. */
    public void loadBannerAd(MdotMAdEventListener listener, MdotMAdRequest request) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(request.getAdSize().width * density));
        setMinimumHeight(Math.round(request.getAdSize().height * density));
        String appKey = request.getAppKey();
        if (appKey != null && !appKey.isEmpty()) {
            listener.onReceiveBannerAd();
        } else {
            listener.onFailedToReceiveBannerAd();
        }
    }
}
