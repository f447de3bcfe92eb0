/*
 * Loads the bundled index page as a Cordova web app with a splash screen and a cleared cache, then
 * appends an AdMob banner to the root layout and destroys that banner when the activity ends.
 */
package com.selrenix.android.app;

import android.os.Bundle;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.apache.cordova.DroidGap;

public class Html5Video extends DroidGap {

	private static final String AdMob_Ad_Unit = "ca-app-pub-0000000000000000/0000000000";
	private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setIntegerProperty("splashscreen", R.drawable.splash);
		super.clearCache();
		super.loadUrl("file:///android_asset/www/index.html", 10000);
	
		this.adView = new AdView(this, AdSize.BANNER, AdMob_Ad_Unit);
		root.addView(adView);
	    adView.loadAd(new AdRequest());

	}  

	@Override
	public void onDestroy() {
		// The banner is destroyed before the superclass tears down the activity.
		adView.destroy();
		super.onDestroy();
	}
}
