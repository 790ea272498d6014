// Stand-in for the Vungle Publisher SDK (com.vungle.publisher): no ads are served.
package com.vungle.publisher;

public interface EventListener {
    void onVideoView(boolean wasSuccessfulView, int watchedMillis, int videoDurationMillis);

    void onCachedAdAvailable();

    void onAdUnavailable(String message);

    void onAdStart();

    void onAdEnd(boolean wasSuccessfulView);
}
