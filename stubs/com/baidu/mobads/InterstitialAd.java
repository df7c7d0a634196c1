// Stand-in for Baidu's interstitial ad: no ad service is rebuilt. With no network to ask, a load
// is ready at once; a show has nothing to show, so it is presented and dismissed at once.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {

	private InterstitialAdListener listener;
	private boolean ready;

	public InterstitialAd(Context context, String adPlaceId) {
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		ready = true;
		listener.onAdReady();
	}

	public boolean isAdReady() {
		return ready;
	}

	public void showAd(Activity activity) {
		ready = false;
		listener.onAdPresent();
		listener.onAdDismissed();
	}
}
