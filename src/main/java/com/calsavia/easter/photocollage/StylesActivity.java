/*
 * Shows a grid of ten style thumbnails above a large banner ad and opens a matching full-screen
 * activity for the tapped thumbnail. onCreate builds the AdView in code and gives it a
 * ToastAdListener. It then adds the ad to the bottom LinearLayout and loads a request that marks
 * the emulator and listed devices as test devices. ImageAdapter fills the grid from imageId, and
 * the click listener maps each position to one activity class. This screen does not finish itself,
 * so Back from a style screen returns here.
 */
package com.calsavia.easter.photocollage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class StylesActivity extends Activity {

	GridView grid;
	private AdView adView;
	AdRequest adRequest;

	/**
	 * Array order sets grid positions 0 to 9, which the switch relies on; for example position 2
	 * (style3) opens ThirdFullActivity. A new entry needs a matching case, or a tap on it falls to
	 * default and does nothing.
	 */
	int[] imageId = { R.drawable.style1, R.drawable.style2, R.drawable.style3,
			R.drawable.style4, R.drawable.style5, R.drawable.style6,
			R.drawable.style7, R.drawable.style8, R.drawable.style9,
			R.drawable.style10 };

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridview);

		adView = new AdView(this);
		// The ad unit id comes from a string resource, so it can change without touching code.
		adView.setAdUnitId(getResources().getString(R.string.app_AD_bannerid));
		adView.setAdSize(AdSize.LARGE_BANNER);

		adView.setAdListener(new ToastAdListener(this));

		// The banner fills the container width, and its height wraps to the large banner size.
		LinearLayout layout1 = findViewById(R.id.rootViewGroupbottom);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		layout1.addView(adView, params1);
		// Requests from the emulator and the listed device ids receive test ads instead of live
		// ones.
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("DF2FD498EBE0FE44EDE7EA5C0897CC97")
				.addTestDevice("").addTestDevice("").build();

		// The listener is attached before loading, so the first load's callbacks reach
		// ToastAdListener.
		adView.loadAd(adRequest);

		ImageAdapter adapter = new ImageAdapter(this, imageId);

		grid = findViewById(R.id.gridview);
		grid.setAdapter(adapter);

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// position is the tapped cell's index, which matches its index in imageId.
				switch (position) {
				case 0:
					Intent i = new Intent(getApplicationContext(),FullActivity.class);
					startActivity(i);
					break;
				case 1:
					Intent i1 = new Intent(getApplicationContext(),SecondFullActivity.class);
					startActivity(i1);
					break;
				case 2:
					Intent i2 = new Intent(getApplicationContext(),ThirdFullActivity.class);
					startActivity(i2);
					break;
				case 3:
					Intent i3 = new Intent(getApplicationContext(),FourthFullActivity.class);
					startActivity(i3);
					break;
				case 4:
					Intent i4 = new Intent(getApplicationContext(),FifthFullActivity.class);
					startActivity(i4);
					break;
				case 5:
					Intent i5 = new Intent(getApplicationContext(),SixthFullActivity.class);
					startActivity(i5);
					
					break;
				case 6:
					Intent i6 = new Intent(getApplicationContext(),SeventhFullActivity.class);
					startActivity(i6);
					
					break;
				case 7:
					Intent i7 = new Intent(getApplicationContext(),EightFullActivity.class);
					startActivity(i7);
					
					break;
				case 8:
					Intent i8 = new Intent(getApplicationContext(),NinethFullActivity.class);
					startActivity(i8);
					
					break;
				case 9:
					Intent i9 = new Intent(getApplicationContext(),TenthFullActivity.class);
					startActivity(i9);
					
					break;

				// Positions outside 0 to 9 are ignored.
				default:
					break;
				}
			}
		});

	}
	
}
