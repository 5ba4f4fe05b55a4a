/*
 * Keeps the platform request handler that game code calls through; create() sets no screen, so
 * Game's render draws nothing yet.
 */
package com.lanviro.dotkich.shootercombat.main;

import com.badlogic.gdx.Game;
import com.lanviro.dotkich.shootercombat.interfacedialog.RequestHandlerv4;

/**
 * The libGDX game that MainActivity hosts. The game reaches the platform through requestHandler.
 */
public class MyGamev4 extends Game {
	public final RequestHandlerv4 requestHandler;

	public MyGamev4(RequestHandlerv4 requestHandler) {
		this.requestHandler = requestHandler;
	}

	@Override
	public void create() {
	}
}
