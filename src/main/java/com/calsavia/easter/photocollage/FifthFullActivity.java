/*
 * Editor for the style5 frame with three rows of one hole each.
 */
package com.calsavia.easter.photocollage;

public class FifthFullActivity extends FullActivity {

	public FifthFullActivity() {
		super(R.drawable.style5, 3, 1);
	}

}
