/*
 * Editor for the style2 frame with two rows of one hole.
 */
package com.calsavia.easter.photocollage;

public class SecondFullActivity extends FullActivity {

	public SecondFullActivity() {
		super(R.drawable.style2, 2, 1);
	}

}
