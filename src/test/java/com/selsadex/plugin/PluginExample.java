/*
 * Drives the plug-in as a host app would, on a Robolectric activity: two banner adapters (AdMob at
 * the top, MdotM at position 1) show banners, then AdMob, AdColony and Vungle each show an
 * interstitial, and both banners are destroyed last. It asserts nothing; its result is the
 * plug-in's log lines, printed at the end.
 */
package com.selsadex.plugin;

import android.app.Activity;

import com.selsadex.plugin.adnetworks.AdNetwork;
import com.selsadex.plugin.model.Credentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host app's part: run with `mvn -B -q test -Dtest=PluginExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so its content view exists
        // for banners to be added to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdNetwork adMob = SelsadexPlugin.getAdNetwork(activity, AdNetwork.ADMOB,
                new Credentials("ca-app-pub-0000000000000000/0000000000", "", "", 0));
        AdNetwork mdotm = SelsadexPlugin.getAdNetwork(activity, AdNetwork.MDOTM,
                new Credentials("mdotm-app-key", "", "", 1));
        adMob.ShowBannerAd();
        mdotm.ShowBannerAd();
        adMob.ShowInterstitial();
        SelsadexPlugin.getAdNetwork(activity, AdNetwork.AD_COLONY,
                new Credentials("app-id", "version:1.0,store:google", "zone-id", 0)).ShowInterstitial();
        SelsadexPlugin.getAdNetwork(activity, AdNetwork.VUNGLE, new Credentials("vungle-app-id", "", "", 0))
                .ShowInterstitial();
        adMob.DestroyBanner();
        mdotm.DestroyBanner();

        // ShadowLog keeps every Log call made in the test. Logger.showLog tags messages with the
        // full class name of the sender, so this prefix drops library log lines such as
        // InterstitialAd's, whose tag has no package.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if (log.tag.startsWith("com.selsadex.plugin")) {
                System.out.println(log.msg);
            }
        }
    }
}
