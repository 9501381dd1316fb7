/*
 * Shows a full-screen collage editor. A frame drawable is the background, laid over by rows of
 * photo holes that the user fills from the gallery, and the result is saved as a PNG. Subclasses
 * only pass a frame and a grid size to the package constructor, which onCreate reads to build the
 * grid. Tapping a hole stores it in hole and starts a gallery pick; onActivityResult puts the
 * chosen image into that stored hole, so a result always lands in the last hole tapped. save
 * renders the collage view as it is laid out at that moment.
 */
package com.calsavia.easter.photocollage;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Full-screen editor of style 1: a frame with rows x cols photo holes; the other nine extend it.
 */
public class FullActivity extends Activity implements View.OnClickListener {

	/**
	 * frame is a drawable resource id; rows times cols gives the hole count, so 2 and 3 give six
	 * holes.
	 */
	int frame, rows, cols;
	LinearLayout collage;
	/**
	 * Set only by a hole tap and read when the pick returns.
	 */
	ImageView hole;

	public FullActivity() {
		// Style1 has one row of two holes.
		this(R.drawable.style1, 1, 2);
	}

	FullActivity(int frame, int rows, int cols) {
		this.frame = frame;
		this.rows = rows;
		this.cols = cols;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.editor);
		collage = findViewById(R.id.collage);
		collage.setBackgroundResource(frame);
		for (int r = 0; r < rows; r++) {
			LinearLayout row = new LinearLayout(this);
			for (int c = 0; c < cols; c++) {
				ImageView image = new ImageView(this);
				// An empty hole shows light on the frame until a photo is picked.
				image.setBackgroundColor(Color.LTGRAY);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setOnClickListener(this);
				// A width of 0 with weight 1 splits each row equally, so with three columns each
				// hole gets a third of the row, less its 8-pixel margins.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, MATCH_PARENT, 1);
				params.setMargins(8, 8, 8, 8);
				row.addView(image, params);
			}
			// Height 0 with weight 1 gives every row an equal share of the collage height.
			collage.addView(row, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));
		}
		findViewById(R.id.save).setOnClickListener(this);
		findViewById(R.id.styles).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.save) {
			save();
		} else if (v.getId() == R.id.styles) {
			// finish() closes this editor rather than leaving it under the chooser.
			startActivity(new Intent(this, StylesActivity1.class));
			finish();
		} else {
			hole = (ImageView) v;
			// The request code is not checked on return.
			startActivityForResult(new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick leaves the hole as it was.
		if (resultCode == RESULT_OK && data != null) {
			hole.setImageURI(data.getData());
		}
	}

	/** Draws the collage as shown into a PNG in the app's pictures folder. */
	void save() {
		// The bitmap takes the collage's current size, so this needs the view already laid out.
		Bitmap bitmap = Bitmap.createBitmap(collage.getWidth(),
				collage.getHeight(), Bitmap.Config.ARGB_8888);
		collage.draw(new Canvas(bitmap));
		File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
				"collage" + System.currentTimeMillis() + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			Toast.makeText(this, file.getPath(), Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

}
