package com.lanviro.dotkich.shootercombat;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
