package com.selsadex.plugin.interfaces;

/**
 * What an ad network reports of an ad request.
 */
public interface AddStatus {
    void onLoaded();

    void onFailed();
}
