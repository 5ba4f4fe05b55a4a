/*
 * Hosts the libGDX game inside an Android activity and acts as its RequestHandlerv4, giving the
 * game ads, dialogs, toasts, saved settings and a Play Games leaderboard. onCreate places the game
 * view and a bottom banner in one RelativeLayout, prepares an interstitial ad, and sets up the
 * GameHelper. onStart, onStop and onActivityResult then pass their events on to that GameHelper.
 * Ad requests from the game are sent as Message codes to mHandle so that view changes run on the
 * main thread, while dialogs and toasts use runOnUiThread. Progress and settings are stored under
 * one key each in this activity's private preferences.
 */
package com.lanviro.dotkich.shootercombat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.lanviro.dotkich.shootercombat.interfacedialog.ConfirmInterfacev4;
import com.lanviro.dotkich.shootercombat.interfacedialog.RequestHandlerv4;
import com.lanviro.dotkich.shootercombat.main.MyGamev4;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

public class MainActivity extends AndroidApplication implements
		RequestHandlerv4, GameHelper.GameHelperListener {
	
	MyGamev4 myGame;
	// chuỗi ID
	static final String ID_LEADERBOARD="YOUR_LEADERBOARD_ID";
	
	// chuỗi ID	
	static final String ID_BANNER_FULL="YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * These codes are passed as Message.what to mHandle and must stay distinct.
	 */
	static final int HIDE_BANNER = 1;
	static final int SHOW_BANNER = 0;
	/**
	 * Showing and hiding the banner only changes the visibility of the single AdView loaded in
	 * onCreate; neither requests a new ad.
	 */
	static final int SHOW_BANNER_FULL = 3;
	static final int EXIT_DIALOG = 2;
	/**
	 * An interstitial appears only after a REQUEST_BANNER_FULL load has finished, because
	 * SHOW_BANNER_FULL checks isLoaded and otherwise does nothing.
	 */
	static final int REQUEST_BANNER_FULL=4;
	static final int SUBMIT_SCORE=5;
	static final int SHOW_LEADERBOARD=6;

	static final String ID_BANNER = "";
	/**
	 * Root view with the game view underneath and the banner on top at bottom center.
	 */
	protected RelativeLayout layout;
	private InterstitialAd interstitialAd;
	AdView adView;
	View gameView;
	/**
	 * The activity is built on the main thread, so this Handler is bound to that thread's Looper
	 * and handleMessage runs there. Code on the game thread can therefore send codes here to
	 * change views or finish the activity.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandle = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			// Any code without a case, including SUBMIT_SCORE and SHOW_LEADERBOARD, reaches
			// default and is ignored.
			switch (msg.what) {
			case EXIT_DIALOG:
				finish();
				break;
			case SHOW_BANNER:
				adView.setVisibility(View.VISIBLE);
				break;
			case HIDE_BANNER:
				adView.setVisibility(View.GONE);
				break;
			case SHOW_BANNER_FULL:
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
				break;
			case REQUEST_BANNER_FULL:
				// Begin loading your interstitial.
				interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
				break;	
			default:
				break;
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		layout = new RelativeLayout(this);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		// initializeForView creates the libGDX view for MyGamev4 and returns it instead of making
		// it the content view, so it can share a layout with the banner; the activity is passed in
		// as the game's request handler.
		gameView = initializeForView(new MyGamev4(this), cfg);

		// The game view is added first, so the banner added after it is drawn above it.
		layout.addView(gameView);
		adView = new AdView(this);
		adView.setAdUnitId(ID_BANNER);
		adView.setAdSize(AdSize.BANNER);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(adView, adParams);
		// The banner starts loading at once and stays visible until HideBanner or
		// setVisableAdmod(false) is called.
		adView.loadAd(new AdRequest.Builder().build());

		setContentView(layout);
		// The interstitial is only configured here; nothing loads until the game calls
		// RequestBannerFull.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(ID_BANNER_FULL);

		interstitialAd.setAdListener(new AdListener()
		{
		});
	
		//-----------------------------------------------------------------
				// get the game helper for initailizing
				// (context, client set)
		if (gameHelper==null){
			gameHelper=new GameHelper(this,GameHelper.CLIENT_GAMES);
			gameHelper.enableDebugLog(true);
		}
		// setup registers this activity as the listener and must run before onStart calls
		// gameHelper.onStart.
		gameHelper.setup(this);
		if(gameHelper.isSignedIn())
		{
			gameHelper.beginUserInitiatedSignIn();
		}
	}

	/**
	 * A new dialog is built on each call. Yes goes through onExit, so finish runs via mHandle. No
	 * has no listener and only dismisses the dialog, and the back key can also cancel it.
	 */
	protected Dialog createDialog() {
		AlertDialog.Builder alertboxExit = new AlertDialog.Builder(this);

		alertboxExit.setTitle("Warning !!!");
		alertboxExit.setMessage("Do you want to exit game?");

		alertboxExit.setNeutralButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						onExit();
					}
				});
		alertboxExit.setNegativeButton("No", null);
		alertboxExit.setCancelable(true);
		return alertboxExit.create();
	}

	@Override
	public void confirmBuyCoins() {

	}

	public void showAbout() {

	}


	/**
	 * Safe to call from the game thread because the toast is created on the UI thread.
	 */
	@Override
	public void showToast(final String txt) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MainActivity.this, txt, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Both calls only request a collection, each time the activity comes back to the
		// foreground.
		Runtime.getRuntime().gc();
		System.gc();
		
	}

	@Override
	public void onInfo() {

	}

	/**
	 * Builds and shows the dialog on the UI thread and reports the tapped button to cfi;
	 * cancelling with the back key calls neither yes nor no.
	 */
	@Override
	public void confirm(ConfirmInterfacev4 cfi) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder alertboxConfirm = new AlertDialog.Builder(MainActivity.this);
				alertboxConfirm.setMessage("Are you sure?");
				alertboxConfirm.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						cfi.yes();
					}
				});
				alertboxConfirm.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						cfi.no();
					}
				});
				alertboxConfirm.show();
			}
		});
	}

	@Override
	public void onViewScore() {
		Show();
	}

	@Override
	public void onShare() {

	}

	@Override
	public void onDownload() {

	}

	// ------------------------------------------------------------
	// GPGS

	// request code for the leaderboard screen
	public static final int REQUEST_LEADERBOARD=10000;
	
	/**
	 * GameHelper needs these start and stop calls to manage its connection.
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		gameHelper.onStart(this);
	}
	@Override
	protected void onStop()
	{
		super.onStop();
		Runtime.getRuntime().gc();
		System.gc();

		gameHelper.onStop();
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
	}
	
	/**
	 * Results of activities started here, such as the REQUEST_LEADERBOARD screen, go on to
	 * gameHelper as well.
	 */
	public void onActivityResult(int requestCode, int responseCode, Intent data)
	{
		super.onActivityResult(requestCode, responseCode, data);
		gameHelper.onActivityResult(requestCode, responseCode, data);
	}
	protected void onDestroy()
	{
		
		super.onDestroy();
	}

	@Override
	public void saveSoundState(boolean status) {
		// apply writes to disk in the background, but later reads through prefs see the new value
		// at once.
		prefs().edit().putBoolean("sound", status).apply();
	}

	@Override
	public void saveVibrateState(boolean status) {
		prefs().edit().putBoolean("vibrate", status).apply();
	}

	@Override
	public boolean getSoundState() {
		// Sound and vibrate read as false until they are first saved.
		return prefs().getBoolean("sound", false);
	}

	@Override
	public boolean getVibrateState() {
		return prefs().getBoolean("vibrate", false);
	}

	// Saved game and settings, one key each.
	private SharedPreferences prefs() {
		return getPreferences(MODE_PRIVATE);
	}
	
	//----------------------------------------------------------
	//Object GameHelper
	private GameHelper gameHelper;

	@Override
	public void saveLife(byte life) {
		// The byte is widened to int for storage and cast back in getLife, so every saved byte
		// comes back exactly; the value is 0 if nothing was saved.
		prefs().edit().putInt("life", life).apply();
	}

	@Override
	public byte getLife() {
		return (byte) prefs().getInt("life", 0);
	}

	@Override
	public void sendScore(final int scoreEveryLevel){
		Submit(scoreEveryLevel);
	}

	/**
	 * When signed in, opens the ID_LEADERBOARD screen with request code REQUEST_LEADERBOARD.
	 * Otherwise it starts sign-in unless one is already in progress. onSignInSucceeded does
	 * nothing, so the leaderboard is not opened afterwards and the player must ask again.
	 */
	@Override
	public void Show() {
		// check signin
		if(gameHelper.isSignedIn()){
			
			startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(), ID_LEADERBOARD), REQUEST_LEADERBOARD);
		}else{
			if (!gameHelper.isConnecting())
				loginGPGS();
		}
	}

	@Override
	public boolean getSignedInGPGS() {
		return gameHelper.isSignedIn();
	}

	@Override
	public void loginGPGS() {
		try {
			// Sign-in shows UI, so it starts on the UI thread, which lets the game call this from
			// its own thread.
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					gameHelper.beginUserInitiatedSignIn();

				}
			});
		} catch (Exception e) {
		}
	}

	@Override
	public boolean isBuyGame() {
		return false;
	}

	@Override
	public void showDialogBuyGame() {
	}

	@Override
	public void showDialogBack() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				createDialog().show();
			}
		});
	}

	@Override
	public void onExit() {
		// finish does not run before this returns but later, when the main thread handles
		// EXIT_DIALOG.
		Message msg = new Message();
		msg.what = EXIT_DIALOG;
		mHandle.sendMessage(msg);
	}

	/**
	 * Asynchronous like the other message senders: the banner changes only when mHandle processes
	 * the code.
	 */
	@Override
	public void ShowBanner() {
		Message msg = new Message();
		msg.what = SHOW_BANNER;
		mHandle.sendMessage(msg);

	}

	@Override
	public void HideBanner() {
		Message msg = new Message();
		msg.what = HIDE_BANNER;
		mHandle.sendMessage(msg);
	}
	@Override
	public void ShowBannerFull() {
		Message msg =new Message();
		msg.what=SHOW_BANNER_FULL;
		mHandle.sendMessage(msg);
		
		}
	/**
	 * Starts loading an interstitial; call it well before ShowBannerFull, which skips an ad that
	 * has not loaded.
	 */
	@Override
	public void RequestBannerFull() {
		Message msg =new Message();
		msg.what=REQUEST_BANNER_FULL;
		mHandle.sendMessage(msg);		
	}

	@Override
	public void saveLevelPass(byte levelGame) {
		prefs().edit().putInt("levelPass", levelGame).apply();
	}

	@Override
	public byte getLevelPass() {
		// Returns 0 until a level has been saved.
		return (byte) prefs().getInt("levelPass", 0);
	}

	@Override
	public void saveCoins(int coins) {
		prefs().edit().putInt("coins", coins).apply();
	}

	@Override
	public int getCoins() {
		return prefs().getInt("coins", 0);
	}

	
	/**
	 * sendScore and sendScoreWhenDie both end here. A score is sent only when signed in; otherwise
	 * it is dropped, not stored or retried.
	 */
	@Override
	
		public void Submit(final int score) {
			if(getSignedInGPGS())
			{			Games.Leaderboards.submitScore(gameHelper.getApiClient(), ID_LEADERBOARD, score);
			}
		
	}

	@Override
	public void sendScoreWhenDie(int score) {
		Submit(score);
	}

	/**
	 * Has the same effect as ShowBanner or HideBanner, but is posted with runOnUiThread instead of
	 * mHandle.
	 */
	@Override
	public void setVisableAdmod(boolean isVisible) {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				adView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
			}
		});

		
	}

}
