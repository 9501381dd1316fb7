/*
 * Editor for the style9 frame with four rows of two holes.
 */
package com.calsavia.easter.photocollage;

public class NinethFullActivity extends FullActivity {

	public NinethFullActivity() {
		super(R.drawable.style9, 4, 2);
	}

}
