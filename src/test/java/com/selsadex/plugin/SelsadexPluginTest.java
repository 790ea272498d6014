/*
 * Checks each adapter against the library classes under stubs, which report success when an id or
 * key is non-empty and failure when it is empty. Results are read from two places: the views an
 * adapter adds to the activity's content, and the exact messages in Robolectric's captured log.
 * Log counts add up within a test method, so each count is read against the earlier calls in the
 * same method.
 */
package com.selsadex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.jirbo.adcolony.AdColony;
import com.mdotm.android.view.MdotMAdView;
import com.selsadex.plugin.adnetworks.AdColonyNetwork;
import com.selsadex.plugin.adnetworks.AdMdodMNetwork;
import com.selsadex.plugin.adnetworks.AdMobNetwrok;
import com.selsadex.plugin.adnetworks.AdNetwork;
import com.selsadex.plugin.adnetworks.AdVungleNetwork;
import com.selsadex.plugin.model.Credentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SelsadexPluginTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with its own activity; tests
     * that need an empty content view again assign a new one.
     */
    private Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();

    private AdNetwork network(int network, String id, int position) {
        // The zone id is derived from the id: "app" gives "appzone", while "" gives "zone" but
        // still an empty app id, so the failing path is kept.
        return SelsadexPlugin.getAdNetwork(mActivity, network, new Credentials(id, "version:1.0", id + "zone", position));
    }

    private static long logged(String message) {
        // Matches the whole message, not a prefix, and counts every matching line logged so far in
        // this test.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }

    /** The banner of the given type in the activity's content, or null. */
    private <T extends View> T banner(Class<T> type) {
        // Only direct children of the content view are searched; a banner nested inside another
        // layout would give null.
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    private static int gravity(View view) {
        // Requires the adapter to have added the view with FrameLayout params; any other params
        // type throws ClassCastException here.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    @Test
    public void startGivesEachNetworksAdapterAndRefusesAnUnknownOne() {
        assertTrue(network(AdNetwork.ADMOB, "a", 0) instanceof AdMobNetwrok);
        assertTrue(network(AdNetwork.AD_COLONY, "a", 0) instanceof AdColonyNetwork);
        assertTrue(network(AdNetwork.MDOTM, "a", 0) instanceof AdMdodMNetwork);
        // An empty id is enough here: building an adapter does not check its credentials.
        assertTrue(network(AdNetwork.VUNGLE, "", 0) instanceof AdVungleNetwork);
        // Code 4 matches none of the four cases, so it reaches the default branch.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> SelsadexPlugin.getAdNetwork(mActivity, 4, new Credentials("a", "", "", 0)));
        assertTrue(e.getMessage().contains("4"));
    }

    @Test
    public void adMobBannerShowsAtTheCredentialsPosition() {
        network(AdNetwork.ADMOB, "unit-1", 0).ShowBannerAd();
        AdView top = banner(AdView.class);
        assertEquals("unit-1", top.getAdUnitId());
        assertEquals(Gravity.TOP, gravity(top));
        assertEquals(1, logged("AdMob onLoaded()"));

        // A new activity gives an empty content view, so banner() cannot find the first test's
        // AdView instead of this one.
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Position -1 is expected at the bottom, as any non-zero position is; the empty unit id
        // makes the load fail.
        network(AdNetwork.ADMOB, "", -1).ShowBannerAd();
        assertEquals(Gravity.BOTTOM, gravity(banner(AdView.class)));
        assertEquals(1, logged("AdMob onFailed()"));
    }

    @Test
    public void adMobInterstitialIsShownOnceLoaded() {
        network(AdNetwork.ADMOB, "unit-2", 0).ShowInterstitial();
        // This line comes from InterstitialAd.show(), so it proves show ran only after the load
        // succeeded.
        assertEquals(1, logged("Interstitial shown for ad unit unit-2"));
        assertEquals(1, logged("AdMob onLoaded()"));

        network(AdNetwork.ADMOB, "", 0).ShowInterstitial();
        assertEquals(1, logged("AdMob onFailed()"));
        // The exact message for an empty unit id; a count of 0 means show() was never called after
        // the failure.
        assertEquals(0, logged("Interstitial shown for ad unit "));
    }

    @Test
    public void mdotmBannerIsSizedForPhoneAndTablet() {
        network(AdNetwork.MDOTM, "key", 1).ShowBannerAd();
        MdotMAdView phone = banner(MdotMAdView.class);
        // Robolectric's default density is mdpi (1.0), so the stub's pixel sizes equal the 320x50
        // dp size.
        assertEquals(320, phone.getMinimumWidth());
        assertEquals(50, phone.getMinimumHeight());
        assertEquals(Gravity.BOTTOM, gravity(phone));
        assertEquals(1, logged("MDotM onLoaded()"));

        // Qualifiers apply to activities built afterwards, hence the rebuild on the next line;
        // xlarge makes isTablet true, and mdpi keeps 728x90 in pixels.
        RuntimeEnvironment.setQualifiers("xlarge-mdpi");
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        network(AdNetwork.MDOTM, "", 0).ShowBannerAd();
        MdotMAdView tablet = banner(MdotMAdView.class);
        assertEquals(728, tablet.getMinimumWidth());
        assertEquals(90, tablet.getMinimumHeight());
        assertEquals(Gravity.TOP, gravity(tablet));
        // Counts stay at 1 each because the first half of this test logged onLoaded, not onFailed.
        assertEquals(1, logged("MDotM onFailed()"));
    }

    @Test
    public void destroyBannerTakesTheBannersOut() {
        AdNetwork adMob = network(AdNetwork.ADMOB, "unit-3", 0);
        AdNetwork mdotm = network(AdNetwork.MDOTM, "key", 1);
        adMob.ShowBannerAd();
        mdotm.ShowBannerAd();
        adMob.DestroyBanner();
        mdotm.DestroyBanner();
        // Both adapters must take their own banner out; finding either one still in the content
        // fails the test.
        assertNull(banner(AdView.class));
        assertNull(banner(MdotMAdView.class));
    }

    /** A ready ad plays once per call; with an empty id the failure is logged. */
    private void assertPlaysOnce(int network, String loaded, String failed) throws InterruptedException {
        // Id "app" with zone "appzone" makes the AdColony and Vungle libraries ready, so the ad
        // plays at once.
        network(network, "app", 0).ShowInterstitial();
        Thread.sleep(100); // time for a second play from the adapter's thread
        // Runs any work the adapter posted to the main looper, so a second play would be counted
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged(loaded));
        assertEquals(0, logged(failed));

        // Last: the adapter goes on waiting for the ad to become ready.
        network(network, "", 0).ShowInterstitial();
        // Checked without idling the looper: the failure is logged within the call itself.
        assertEquals(1, logged(failed));
    }

    @Test
    public void adColonyInterstitialPlaysOnce() throws InterruptedException {
        assertPlaysOnce(AdNetwork.AD_COLONY, "AdColony onLoaded()", "AdColony onFailed()");

        // Once ready, the waiting adapter's video is shown on the UI thread.
        ShadowLooper ui = shadowOf(Looper.getMainLooper());
        ui.idle();
        // Sets the library-wide ready flag, which the failed call left false, back to true.
        AdColony.configure(mActivity, "", "app", "zone");
        // Waits at most 50 x 100 ms and stops early once the main looper has a task queued, the
        // show the waiting adapter posted.
        for (int i = 0; i < 50 && ui.isIdle() && logged("AdColony onLoaded()") == 1; i++) {
            Thread.sleep(100);
        }
        // Still 1: the show is queued on the UI thread but has not run yet.
        assertEquals(1, logged("AdColony onLoaded()"));
        ui.idle();
        assertEquals(2, logged("AdColony onLoaded()"));
    }

    @Test
    public void vungleInterstitialPlaysOnce() throws InterruptedException {
        assertPlaysOnce(AdNetwork.VUNGLE, "AdVungle Loaded()", "AdVungle Failed()");
    }

    @Test
    public void refusedFormatsThrow() {
        // AdColony and Vungle offer no banner and MdotM no interstitial; each refusal throws
        // rather than doing nothing.
        assertThrows(UnsupportedOperationException.class, () -> network(AdNetwork.AD_COLONY, "", 0).ShowBannerAd());
        assertThrows(UnsupportedOperationException.class, () -> network(AdNetwork.VUNGLE, "", 0).ShowBannerAd());
        assertThrows(UnsupportedOperationException.class, () -> network(AdNetwork.MDOTM, "", 0).ShowInterstitial());
    }
}
