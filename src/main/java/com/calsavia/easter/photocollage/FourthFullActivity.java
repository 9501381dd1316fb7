/*
 * Editor for the style4 frame with one row of three holes.
 */
package com.calsavia.easter.photocollage;

public class FourthFullActivity extends FullActivity {

	public FourthFullActivity() {
		super(R.drawable.style4, 1, 3);
	}

}
