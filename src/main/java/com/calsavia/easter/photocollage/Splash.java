/*
 * Shows a privacy notice with a linked policy until the user taps the start button. The tap saves
 * an "appprivacy" flag in the app's private preferences, opens StylesActivity and finishes this
 * screen. On later launches the saved flag hides the notice. A background thread then waits four
 * seconds before opening StylesActivity and finishing. onStop interrupts that wait, and onRestart
 * starts a fresh one if a thread was ever created.
 */
package com.calsavia.easter.photocollage;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Entry screen that shows a privacy notice until it is accepted, then opens StylesActivity.
 */
public class Splash extends Activity {

	ImageView img;
	ImageView letsStart;
	RelativeLayout mainLayout, mainImage;
	TextView sampleText;
	WebView web;
	ImageView ivimage;
	Thread splash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		sampleText = findViewById(R.id.sampleText);
		
		// The preferences file is named after the package, and the click listener writes to the
		// same file, so the flag read here persists across launches.
		SharedPreferences sp_app = this.getSharedPreferences(getPackageName(),
				MODE_PRIVATE);
		
		letsStart = findViewById(R.id.letsGo);
		mainLayout = findViewById(R.id.mainLayout);
		mainImage = findViewById(R.id.mainImage);
		// The notice starts hidden so users who already accepted never see it flash; only the else
		// branch below makes it visible.
		mainLayout.setVisibility(View.GONE);

		// Without LinkMovementMethod the anchor produced by Html.fromHtml would render but not
		// respond to taps.
		sampleText.setMovementMethod(LinkMovementMethod.getInstance());
		String text = "By continuing \"I\" accept <a href='http://collage.example/photography/privacy-policy.html'> Privacy Policy</a>";
		sampleText.setText(Html.fromHtml(text));
		
		// Skip the privacy prompt once it has been accepted
		if (sp_app.getBoolean("appprivacy", false)) {
			runMainThread();
		} else {
			mainLayout.setVisibility(View.VISIBLE);
		}
		
		letsStart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences sp_app = Splash.this
						.getSharedPreferences(getPackageName(), MODE_PRIVATE);
				SharedPreferences.Editor editor = sp_app.edit();
				editor.putBoolean("appprivacy", true);
				// commit writes synchronously, so the flag is stored before StylesActivity starts.
				editor.commit();
				
				Intent i = new Intent(Splash.this, StylesActivity.class);
				startActivity(i);
				// Finishing keeps Back in StylesActivity from returning to the splash.
				finish();
			}
		});
	}

	private void runMainThread() {
		splash = new Thread() {
			@Override
			public void run() {
				try {
					// 4 * 1000 = 4000 ms of delay before navigating.
					sleep(4 * 1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					// Returning here means an interrupt from onStop during the wait cancels
					// navigation entirely.
					return;
				}
				// Inside the anonymous Thread, this refers to the thread, so the activity's base
				// context is used for the Intent.
				Intent i = new Intent(getBaseContext(), StylesActivity.class);
				startActivity(i);
				finish();
			}
		};
		splash.start();

	}

	@Override
	protected void onStop() {
		super.onStop();
		// splash is null when the notice is still showing, because only runMainThread assigns it.
		if (splash != null)
			splash.interrupt();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Each restart creates a new thread, so the full four-second wait begins again.
		if (splash != null)
			runMainThread();
	}

}
