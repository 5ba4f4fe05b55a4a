/*
 * Robolectric tests of what the game can ask MainActivity for: ads, Play Games sign-in and
 * leaderboard, saved progress, toasts and dialogs. Each test starts a fresh activity, makes its
 * calls on a separate thread through fromGame as the game would, then drains the main looper so
 * posted UI work has run before asserting. The ad and Play Games stubs stand in for the services.
 */
package com.lanviro.dotkich.shootercombat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.utils.GdxNativesLoader;
import com.google.android.gms.games.Games;
import com.lanviro.dotkich.shootercombat.interfacedialog.ConfirmInterfacev4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static {
		// Runs when the test class loads, before any activity builds libGDX; the JVM has no
		// Android native libraries for GdxNativesLoader to load.
		GdxNativesLoader.disableNativesLoading = true;
	}

	private static MainActivity start() {
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views exist before a test calls it.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Runs a call on another thread, as the game's render thread would, then the UI thread's queue. */
	private static void fromGame(Runnable call) throws InterruptedException {
		Thread game = new Thread(call);
		game.start();
		game.join();
		// join only waits for the call itself; idling the main looper then runs whatever the call
		// posted to the UI thread before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The leaderboard screen the activity started last, checked to be the one it asks for; its best score. */
	private static long scoreOnBoard(MainActivity activity) {
		// Takes the intent out of Robolectric's queue, so the next call sees only screens started
		// after this one.
		IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MainActivity.REQUEST_LEADERBOARD, board.requestCode);
		assertEquals(MainActivity.ID_LEADERBOARD, board.intent.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));
		// -1 means the Games stub put no score on the intent, as for a board with none stored.
		return board.intent.getLongExtra(Games.Leaderboards.EXTRA_SCORE, -1);
	}

	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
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
		// Before any request the stub InterstitialAd is not loaded, so no dialog may appear.
		fromGame(activity::ShowBannerFull);
		assertNull(ShadowDialog.getLatestDialog());
		fromGame(() -> {
			activity.RequestBannerFull();
			activity.ShowBannerFull();
		});
		// The stub's show() opens a full-screen Dialog in place of the ad, so a showing dialog
		// proves the request loaded it.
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

	@Test
	public void showSignsInFirstThenOpensTheLeaderboard() throws InterruptedException {
		MainActivity activity = start();
		fromGame(() -> activity.Submit(90));
		fromGame(activity::Show);
		// Nothing opened before sign-in, yet sign-in completed during these calls' looper idles.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertTrue(activity.getSignedInGPGS());
		fromGame(() -> {
			activity.Submit(70);
			activity.Submit(60);
			activity.Show();
		});
		// 70, not 90: the 90 sent before sign-in was dropped, else the stub would keep it as best,
		// and 60 is below 70 so 70 stays.
		assertEquals(70, scoreOnBoard(activity));
	}

	@Test
	public void sendScoreCallsReachTheBoardAndOnViewScoreOpensIt() throws InterruptedException {
		MainActivity activity = start();
		fromGame(activity::loginGPGS);
		fromGame(() -> {
			activity.sendScore(30);
			activity.onViewScore();
		});
		assertEquals(30, scoreOnBoard(activity));
		fromGame(() -> {
			activity.sendScoreWhenDie(40);
			activity.onViewScore();
		});
		// 40 beats the 30 already stored, so the stub keeps it; a lower score here would leave 30
		// showing.
		assertEquals(40, scoreOnBoard(activity));
	}

	@Test
	public void savedGameIsReadBackAfterARestart() throws InterruptedException {
		MainActivity game = start();
		assertEquals(0, game.getLevelPass() + game.getCoins() + game.getLife());
		assertFalse(game.getSoundState() || game.getVibrateState());
		fromGame(() -> {
			// The casts show level and life are saved as bytes, so values must stay within -128 to
			// 127.
			game.saveLevelPass((byte) 12);
			game.saveCoins(3400);
			game.saveLife((byte) 3);
			game.saveSoundState(true);
			game.saveVibrateState(true);
		});
		// A second activity in the same test reads the data the first one saved.
		MainActivity restarted = start();
		assertEquals(12, restarted.getLevelPass());
		assertEquals(3400, restarted.getCoins());
		assertEquals(3, restarted.getLife());
		assertTrue(restarted.getSoundState() && restarted.getVibrateState());
	}

	@Test
	public void toastShowsItsText() throws InterruptedException {
		MainActivity activity = start();
		fromGame(() -> activity.showToast("Level up"));
		assertEquals("Level up", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void confirmReportsYesOrNo() throws InterruptedException {
		MainActivity activity = start();
		StringBuilder answers = new StringBuilder();
		ConfirmInterfacev4 cfi = new ConfirmInterfacev4() {
			public void yes() {
				answers.append("yes ");
			}

			public void no() {
				answers.append("no");
			}
		};
		fromGame(() -> activity.confirm(cfi));
		// NEUTRAL is this dialog's yes and NEGATIVE its no; the space after yes makes the two
		// answers join as "yes no".
		press(DialogInterface.BUTTON_NEUTRAL);
		fromGame(() -> activity.confirm(cfi));
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("yes no", answers.toString());
	}

	@Test
	public void backDialogExitsOnlyOnYes() throws InterruptedException {
		MainActivity activity = start();
		fromGame(activity::showDialogBack);
		press(DialogInterface.BUTTON_NEGATIVE);
		// No closes the dialog but leaves the activity running.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(activity.isFinishing());
		fromGame(activity::showDialogBack);
		press(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onExitFinishes() throws InterruptedException {
		MainActivity activity = start();
		fromGame(activity::onExit);
		assertTrue(activity.isFinishing());
	}
}
