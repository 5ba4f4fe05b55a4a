// Stand-in for the Play Games sign-in helper: a sign-in, once begun, completes by itself on the
// main looper with no account screen, and the listener hears onSignInSucceeded().
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final GoogleApiClient apiClient = new GoogleApiClient();
	private GameHelperListener listener;
	private volatile boolean connecting;
	private volatile boolean signedIn;

	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void enableDebugLog(boolean enabled) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public boolean isConnecting() {
		return connecting;
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public void beginUserInitiatedSignIn() {
		// Never fails here, so onSignInFailed is never called, unlike the real helper.
		if (signedIn || connecting) {
			return;
		}
		connecting = true;
		handler.post(new Runnable() {
			@Override
			public void run() {
				connecting = false;
				signedIn = true;
				listener.onSignInSucceeded();
			}
		});
	}

	/**
	 * Empty, while the real onStart connects to resume a sign-in.
	 */
	public void onStart(Activity activity) {
	}

	public void onStop() {
	}

	public void onActivityResult(int requestCode, int responseCode, Intent data) {
	}
}
