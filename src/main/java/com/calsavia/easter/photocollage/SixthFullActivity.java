/*
 * Editor for the style6 frame with two rows of three holes.
 */
package com.calsavia.easter.photocollage;

public class SixthFullActivity extends FullActivity {

	public SixthFullActivity() {
		super(R.drawable.style6, 2, 3);
	}

}
