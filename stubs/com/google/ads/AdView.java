/*
 * Stand-in for the legacy ad SDK's banner view, which can't be had here. It holds only what
 * FirstSide calls: an empty view that takes the banner's place in the layout and shows no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Requests no ad: the stand-in stays empty. */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
