/*
 * Serves AdMob smart banners and interstitials. ShowBannerAd builds the banner view on the UI
 * thread, attaches it at the configured edge, and loads a request tagged with a fixed test device
 * key. The shared banner listener logs each result and passes it to onLoaded or onFailed. Each
 * ShowInterstitial call builds a new interstitial and shows it as soon as it loads. DestroyBanner
 * detaches the view made by the latest ShowBannerAd.
 */
package com.selsadex.plugin.adnetworks;

import android.app.Activity;
import android.view.ViewGroup;

import com.selsadex.plugin.model.Credentials;
import com.selsadex.plugin.utils.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobNetwrok extends AdNetwork {
	private com.google.android.gms.ads.AdView mBannerAdView = null;

	public AdMobNetwrok(Activity activity, Credentials credentials) {
		super(activity, credentials);
	}

	@Override
	public void ShowBannerAd() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mBannerAdView = new com.google.android.gms.ads.AdView(mActivity);
				mBannerAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
				mBannerAdView.setAdUnitId(mCredentials.getmId());
				// mBannerAdListener is a field set when the object is constructed, so it exists
				// before any banner request.
				mBannerAdView.setAdListener(mBannerAdListener);

				// set banner on activity's content view
				mActivity.addContentView(mBannerAdView, getLayoutParams(mCredentials.getmAdPosition()));

				// load ad request
				com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
						.addTestDevice(getTestDeviceHashKey()).build();

				// The view is already in the layout when loading starts, so the ad appears in
				// place once it loads.
				mBannerAdView.loadAd(adRequest);
			}
		});
	}

	@Override
	public void ShowInterstitial() {
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				final InterstitialAd interstitial = new InterstitialAd(mActivity);
				interstitial.setAdUnitId(mCredentials.getmId());
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						onFailed();
					}

					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						// The interstitial is shown from its load callback because it can only be
						// shown after loading; the show happens before onLoaded logs.
						interstitial.show();
						onLoaded();
					}
				});
				// Unlike the banner request, this request adds no test device.
				com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
						.build();
				interstitial.loadAd(adRequest);
			}
		});
	}

	/**
	 * Returns a fixed key that only banner requests use.
	 */
	private String getTestDeviceHashKey() {
		return "da42f4cc5ea1a8e5";
	}

	// Listener for banner
	private AdListener mBannerAdListener = new AdListener() {
		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			Logger.showLog("AdMob Error Code: " + errorCode, getClass());
			onFailed();
		}

		public void onAdLoaded() {
			super.onAdLoaded();
			Logger.showLog("AdMob Ad Loaded: ", getClass());
			onLoaded();
		};
	};

	@Override
	public void onFailed() {
		Logger.showLog("AdMob onFailed()", getClass());
	}

	@Override
	public void onLoaded() {
		Logger.showLog("AdMob onLoaded()", getClass());
	}

	@Override
	public void DestroyBanner() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ViewGroup parentView = (ViewGroup) mBannerAdView.getParent();
				parentView.removeView(mBannerAdView);
			}
		});
	}
}
