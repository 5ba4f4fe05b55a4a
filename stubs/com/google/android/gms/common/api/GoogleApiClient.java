// Stand-in for Google Play services' GoogleApiClient: the signed-in player's connection. It keeps
// the player's best score on each leaderboard for the Games stand-in.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete, unlike the real abstract class.
 */
public class GoogleApiClient {
	public final Map<String, Long> bestScores = new HashMap<String, Long>();
}
