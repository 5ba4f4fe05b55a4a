/*
 * Lists what the game asks of its Android host: dialogs and toasts, banner and interstitial
 * control, leaderboard sign-in and score submission, and stored settings and progress. The
 * implementation receives calls from the game thread and must move any view work to the UI thread.
 * Each save method has a matching get for the same key, which returns a default until something is
 * stored.
 */
package com.lanviro.dotkich.shootercombat.interfacedialog;

public interface RequestHandlerv4 {
	public void confirmBuyCoins();
	public void onViewScore();
	public void onShare();
	public void onDownload();
	public void showToast(final String s);
	public void onInfo();
	public void confirm(ConfirmInterfacev4 cfi);
	public void saveSoundState(boolean status);
	public void saveVibrateState(boolean status);
	public boolean getSoundState();
	public boolean getVibrateState();
	public void saveLife(byte life);
	public byte getLife();

	public void sendScore(int scoreEveryLevel);
	public void sendScoreWhenDie(int score);

	public void Show();
	public boolean getSignedInGPGS();
	public void loginGPGS();
	public boolean isBuyGame();
	public void showDialogBuyGame();
	public void showDialogBack();
	public void onExit();
	public void ShowBanner();
	public void HideBanner();
	public void ShowBannerFull();
	public void RequestBannerFull();
	
	//Save Game
	public void saveLevelPass(byte levelGame);
	public byte getLevelPass();
	public void saveCoins(int coins);
	public int getCoins();
	public void Submit(int score);
	public void setVisableAdmod(boolean isVisible);

}
