/*
 * Receives the player's answer from the confirm dialog, on the UI thread.
 */
package com.lanviro.dotkich.shootercombat.interfacedialog;

public interface ConfirmInterfacev4 {
	public void yes();
	public void no();

}
