/*
 * Turns a network code chosen by the host app into a new adapter bound to the given activity and
 * credentials. It also reports whether the screen counts as tablet-sized from the configuration's
 * size bits.
 */
package com.selsadex.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.selsadex.plugin.adnetworks.AdColonyNetwork;
import com.selsadex.plugin.adnetworks.AdMdodMNetwork;
import com.selsadex.plugin.adnetworks.AdMobNetwrok;
import com.selsadex.plugin.adnetworks.AdNetwork;
import com.selsadex.plugin.adnetworks.AdVungleNetwork;
import com.selsadex.plugin.model.Credentials;

/**
 * The plug-in's start: the host app gets the adapter of the ad network it picks here.
 */
public class SelsadexPlugin {

    /**
     * Builds a fresh adapter on every call; nothing is cached, so two calls with the same code
     * give two separate objects. A code outside the four cases throws, with the code in the
     * message.
     */
    public static AdNetwork getAdNetwork(Activity activity, int network, Credentials credentials) {
        switch (network) {
            case AdNetwork.ADMOB:
                return new AdMobNetwrok(activity, credentials);
            case AdNetwork.AD_COLONY:
                return new AdColonyNetwork(activity, credentials);
            case AdNetwork.MDOTM:
                return new AdMdodMNetwork(activity, credentials);
            case AdNetwork.VUNGLE:
                return new AdVungleNetwork(activity, credentials);
            default:
                throw new IllegalArgumentException("Unknown ad network: " + network);
        }
    }

    /**
     * True on a large or extra-large screen.
     */
    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits of screenLayout and drops the long, layout-direction
        // and round bits stored in the same int.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Android numbers the sizes small 1, normal 2, large 3 and xlarge 4, so this holds for 3
        // and 4; an undefined size (0) or a normal phone (2) gives false.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
