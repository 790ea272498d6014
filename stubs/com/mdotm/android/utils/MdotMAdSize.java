// Stand-in for the MdotM Android SDK (com.mdotm.android): no ads are served.
package com.mdotm.android.utils;

/** Banner sizes, in dp. */
public enum MdotMAdSize {
    BANNER_320_50(320, 50),
    BANNER_728_90(728, 90);

    public final int width;
    public final int height;

    MdotMAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
