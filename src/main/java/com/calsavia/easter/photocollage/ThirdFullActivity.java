/*
 * Editor for the style3 frame with two rows of two holes.
 */
package com.calsavia.easter.photocollage;

public class ThirdFullActivity extends FullActivity {

	public ThirdFullActivity() {
		super(R.drawable.style3, 2, 2);
	}

}
