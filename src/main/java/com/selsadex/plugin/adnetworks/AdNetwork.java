/*
 * Base for each network: it keeps the activity and credentials that subclasses read, declares the
 * show and destroy operations, and builds banner layout params. The int constants number the four
 * networks.
 */
package com.selsadex.plugin.adnetworks;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout.LayoutParams;

import com.selsadex.plugin.interfaces.AddStatus;
import com.selsadex.plugin.model.Credentials;

public abstract class AdNetwork implements AddStatus{
    public static final int ADMOB = 0;
    public static final int AD_COLONY = 1;

    public static final int MDOTM = 2;
    public static final int VUNGLE = 3;

    protected Activity mActivity;
    protected Credentials mCredentials;
    
    public AdNetwork(Activity activity, Credentials credentials){
        mCredentials = credentials;
        mActivity = activity;
    }
    
    public abstract void ShowBannerAd();
    public abstract void ShowInterstitial();
    public abstract void DestroyBanner();
    
    /**
     * Banners fill the width and wrap their height; adPosition 0 gives TOP, and any other value,
     * such as 1 or -1, gives BOTTOM.
     */
    protected LayoutParams getLayoutParams(int adPosition){
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = (adPosition == 0) ? Gravity.TOP : Gravity.BOTTOM;
        return lp;
    }
}
