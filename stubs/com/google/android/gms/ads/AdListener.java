// Stand-in for Google Mobile Ads' AdListener. This stand-in reports no ad events.
package com.google.android.gms.ads;

/**
 * Has no callbacks, unlike the real AdListener's onAdLoaded and onAdClosed.
 */
public abstract class AdListener {
}
