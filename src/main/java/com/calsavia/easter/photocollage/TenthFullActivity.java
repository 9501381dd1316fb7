/*
 * Editor for the style10 frame with two rows of four holes.
 */
package com.calsavia.easter.photocollage;

public class TenthFullActivity extends FullActivity {

	public TenthFullActivity() {
		super(R.drawable.style10, 2, 4);
	}

}
