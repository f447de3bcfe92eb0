/*
 * Robolectric tests that build and set up a fresh Html5Video before each test and destroy it
 * afterwards. They check that the view with id 100 is a WebView that clears its cache and loads
 * the bundled index page, that a banner sits below it, and that a splash dialog hides after ten
 * seconds.
 */
package com.selrenix.android.app;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.AdView;

import java.io.InputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Html5VideoTest {
	private ActivityController<Html5Video> controller;
	private Html5Video activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(Html5Video.class).setup();
		activity = controller.get();
	}

	@After
	public void destroy() {
		// Cordova shows its splash once per process until the activity is destroyed.
		if (!activity.isDestroyed()) {
			controller.destroy();
		}
	}

	@Test
	public void loadsItsPageWithCacheCleared() throws Exception {
		WebView webView = activity.findViewById(100);
		assertTrue(shadowOf(webView).wasClearCacheCalled());
		assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
		// Opening the asset confirms that the loaded URL points at a real page with the expected
		// title.
		try (InputStream page = activity.getAssets().open("www/index.html")) {
			assertTrue(new String(page.readAllBytes(), UTF_8).contains("<title>Html5Video</title>"));
		}
	}

	@Test
	public void showsBannerUnderThePage() {
		// Runs pending main-looper tasks so the layout pass gives the banner a real height.
		shadowOf(getMainLooper()).idle();
		View webView = activity.findViewById(100);
		ViewGroup root = (ViewGroup) webView.getParent();
		assertEquals(2, root.getChildCount());
		assertSame(webView, root.getChildAt(0));
		AdView banner = (AdView) root.getChildAt(1);
		// 50 dp in pixels, for example 75 px at density 1.5.
		assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), banner.getHeight());
		assertTrue(banner.isShown());
		assertTrue(banner.getBackground() instanceof ColorDrawable);
		// Destroying the activity must also clear the banner's background.
		controller.destroy();
		assertNull(banner.getBackground());
	}

	@Test
	public void showsSplashForTenSeconds() {
		// The splash is the latest dialog, shown during setup.
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		View content = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.splash, shadowOf(content.getBackground()).getCreatedFromResId());
		// 9999 ms plus 2 ms is 10001 ms, so the splash must hide exactly at the ten-second mark.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(9999));
		assertTrue(splash.isShowing());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2));
		assertFalse(splash.isShowing());
	}
}
