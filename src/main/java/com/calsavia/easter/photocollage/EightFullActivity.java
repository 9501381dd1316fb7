/*
 * Editor for the style8 frame with three rows of three photo holes.
 */
package com.calsavia.easter.photocollage;

public class EightFullActivity extends FullActivity {

	public EightFullActivity() {
		super(R.drawable.style8, 3, 3);
	}

}
