// Stand-in for Google Play Games' Games API: Leaderboards keeps the best score submitted to each
// leaderboard, and its screen is an Intent carrying the leaderboard id and that score.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
	public static final class Leaderboards {
		public static final String ACTION_SHOW = "com.google.android.gms.games.SHOW_LEADERBOARD";
		public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
		public static final String EXTRA_SCORE = "score";

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			Intent intent = new Intent(ACTION_SHOW).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
			Long best = client.bestScores.get(leaderboardId);
			if (best != null) {
				intent.putExtra(EXTRA_SCORE, best.longValue());
			}
			return intent;
		}

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Long best = client.bestScores.get(leaderboardId);
			// Keeps only higher scores whatever the board's order; the real call sends every score
			// to Play Games.
			if (best == null || score > best) {
				client.bestScores.put(leaderboardId, score);
			}
		}
	}
}
