/*
 * Editor for the style7 frame with three rows of two holes.
 */
package com.calsavia.easter.photocollage;

public class SeventhFullActivity extends FullActivity {

	public SeventhFullActivity() {
		super(R.drawable.style7, 3, 2);
	}

}
