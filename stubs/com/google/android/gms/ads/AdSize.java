// Stand-in for the ads SDK: a banner's height in dp.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize LARGE_BANNER = new AdSize(100);

	final int height;

	AdSize(int height) {
		this.height = height;
	}

}
