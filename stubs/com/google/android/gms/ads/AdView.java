// Stand-in for Google Mobile Ads' AdView: a plain solid strip of its AdSize, shown once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Paints a solid colour at once, where the real AdView fetches an ad.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(0x33, 0x66, 0xCC));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}
}
