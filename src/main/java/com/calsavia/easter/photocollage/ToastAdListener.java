/*
 * Toasts whether the load succeeded or failed, with the error code on failure. The tests read the
 * exact text "Ad loaded" as proof that a banner was loaded with this listener.
 */
package com.calsavia.easter.photocollage;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/**
 * Toasts how the banner's load ended.
 */
public class ToastAdListener extends AdListener {

	Context context;

	public ToastAdListener(Context context) {
		this.context = context;
	}

	@Override
	public void onAdLoaded() {
		Toast.makeText(context, "Ad loaded", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Toast.makeText(context, "Ad failed to load: " + errorCode,
				Toast.LENGTH_SHORT).show();
	}

}
