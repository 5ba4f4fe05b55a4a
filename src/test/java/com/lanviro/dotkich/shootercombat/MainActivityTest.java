package com.lanviro.dotkich.shootercombat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static {
		GdxNativesLoader.disableNativesLoading = true;
	}

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Runs a call on another thread, as the game's render thread would, then the UI thread's queue. */
	private static void fromGame(Runnable call) throws InterruptedException {
		Thread game = new Thread(call);
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsTheGameViewAndStops() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		assertSame(activity.getWindow().getDecorView(), activity.layout.getRootView());
		assertSame(activity.layout, activity.gameView.getParent());
		assertTrue(activity.gameView instanceof GLSurfaceView);
		controller.pause().stop();
	}

	@Test
	public void interstitialShowsOnlyOnceRequested() throws InterruptedException {
		MainActivity activity = start();
		fromGame(activity::ShowBannerFull);
		assertNull(ShadowDialog.getLatestDialog());
		fromGame(() -> {
			activity.RequestBannerFull();
			activity.ShowBannerFull();
		});
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void bannerHidesAndShowsFromTheGame() throws InterruptedException {
		MainActivity activity = start();
		assertSame(activity.layout, activity.adView.getParent());
		fromGame(activity::HideBanner);
		assertEquals(View.GONE, activity.adView.getVisibility());
		fromGame(activity::ShowBanner);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		fromGame(() -> activity.setVisableAdmod(false));
		assertEquals(View.GONE, activity.adView.getVisibility());
		fromGame(() -> activity.setVisableAdmod(true));
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}
}
