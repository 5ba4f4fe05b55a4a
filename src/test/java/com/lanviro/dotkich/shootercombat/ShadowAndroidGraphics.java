/*
 * Robolectric shadow replacing AndroidGraphics.checkGL20, so libGDX's Android backend gets past
 * its OpenGL ES 2.0 check in JVM tests.
 */
package com.lanviro.dotkich.shootercombat;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no GPU: answers libGDX's OpenGL ES 2.0 probe with yes. */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
