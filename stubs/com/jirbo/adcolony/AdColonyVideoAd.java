// Stand-in for the AdColony SDK (com.jirbo.adcolony): no ads are served.
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd {
    private AdColonyAdListener mListener;

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        mListener = listener;
        return this;
    }

    public boolean isReady() {
        return AdColony.isReady();
    }

    /** Plays the video when it is ready; the attempt finishes either way. */
    public void show() {
        mShown = isReady();
        if (mShown) {
            mListener.onAdColonyAdStarted(this);
        }
        mListener.onAdColonyAdAttemptFinished(this);
    }
}
