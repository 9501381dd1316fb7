/*
 * Robolectric tests that click through the activities and check which activity starts next, how
 * each editor lays out its holes and what save writes. Native graphics mode draws and decodes real
 * bitmaps, so pixel colours of the saved PNG can be checked. Most tests create an activity with
 * start, perform clicks, then pop the resulting intent with next. The editor tests also use photo
 * to put an image in the media store and pick to feed it back as a gallery result.
 */
package com.calsavia.easter.photocollage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

	/**
	 * EDITORS and HOLES are parallel, and EDITORS follows the grid positions 0 to 9. HOLES[n] is
	 * "rowsxcols" for EDITORS[n]; for example, index 5 is SixthFullActivity with "2x3".
	 */
	static final Class<?>[] EDITORS = { FullActivity.class, SecondFullActivity.class,
			ThirdFullActivity.class, FourthFullActivity.class, FifthFullActivity.class,
			SixthFullActivity.class, SeventhFullActivity.class, EightFullActivity.class,
			NinethFullActivity.class, TenthFullActivity.class };
	static final String[] HOLES = "1x2 2x1 2x2 1x3 3x1 2x3 3x2 3x3 4x2 2x4".split(" ");

	static <T extends Activity> T start(Class<T> type) {
		// setup() runs the lifecycle through resume and visible, so views are laid out before the
		// test touches them.
		return Robolectric.buildActivity(type).setup().get();
	}

	static String next(Activity from) {
		// getNextStartedActivity removes the intent it returns, so repeated calls see successive
		// starts in order.
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void firstStartShowsNoticeAndLetsGoOpensStyles() {
		Splash splash = start(Splash.class);
		assertEquals(View.VISIBLE, splash.findViewById(R.id.mainLayout).getVisibility());
		splash.findViewById(R.id.letsGo).performClick();
		assertTrue(splash.getSharedPreferences(splash.getPackageName(), Activity.MODE_PRIVATE)
				.getBoolean("appprivacy", false));
		assertEquals(StylesActivity.class.getName(), next(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void laterStartOpensStylesByItselfAfterFourSeconds() throws Exception {
		// Pre-sets the same flag the first test sees stored by letsGo, so this start is not a
		// first one.
		RuntimeEnvironment.getApplication().getSharedPreferences("com.calsavia.easter.photocollage",
				Activity.MODE_PRIVATE).edit().putBoolean("appprivacy", true).commit();
		// A rotation leaves no second timer.
		Splash splash = Robolectric.buildActivity(Splash.class).setup().recreate().get();
		assertEquals(View.GONE, splash.findViewById(R.id.mainLayout).getVisibility());
		// Nothing may start within 3 s. The loop then polls every 100 ms for up to 5 s more, and
		// peek leaves the intent queued for next().
		Thread.sleep(3000);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		for (int i = 0; i < 50 && shadowOf(splash).peekNextStartedActivity() == null; i++)
			Thread.sleep(100);
		assertEquals(StylesActivity.class.getName(), next(splash));
		assertTrue(splash.isFinishing());
		// After the wait, an empty queue shows that, with the recreate, only one start was made.
		Thread.sleep(500);
		assertNull(shadowOf(splash).peekNextStartedActivity());
	}

	@Test
	public void stylesShowsTilesAndBannerAndEachTileOpensItsEditor() {
		StylesActivity styles = start(StylesActivity.class);
		// The stub AdView calls onAdLoaded inside loadAd, so the toast already exists once setup
		// returns.
		assertEquals("Ad loaded", ShadowToast.getTextOfLatestToast());
		View banner = styles.findViewById(R.id.rootViewGroupbottom);
		GridView grid = styles.findViewById(R.id.gridview);
		// The banner must get a real height, and the grid must be taller than it.
		assertTrue(banner.getHeight() > 0 && grid.getHeight() > banner.getHeight());
		assertEquals(10, grid.getCount());
		for (int n = 0; n < 10; n++) {
			// Each started intent is popped by next, so every position is matched against its own
			// editor.
			grid.performItemClick(null, n, n);
			assertEquals(EDITORS[n].getName(), next(styles));
		}
		// Unlike StylesActivity1, this chooser stays open.
		assertFalse(styles.isFinishing());
	}

	@Test
	public void styles1OpensTheChosenEditorAndCloses() {
		StylesActivity1 styles = start(StylesActivity1.class);
		((GridView) styles.findViewById(R.id.gridview)).performItemClick(null, 9, 9);
		assertEquals(TenthFullActivity.class.getName(), next(styles));
		assertTrue(styles.isFinishing());
	}

	/** Puts a red photo into the gallery. */
	static Uri photo(Activity activity) throws Exception {
		// An insert with empty values gives a Uri, and an 8 by 8 red PNG is written to it.
		Uri photo = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new ContentValues());
		try (OutputStream out = activity.getContentResolver().openOutputStream(photo)) {
			Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.RED);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return photo;
	}

	/** Taps a hole and picks the photo from the gallery, or cancels if it is null. */
	static ImageView pick(FullActivity editor, int row, int col, Uri photo) {
		// The collage's children are rows, and each row's children are holes, matching the nesting
		// onCreate builds.
		ImageView hole = (ImageView) ((ViewGroup) editor.collage.getChildAt(row)).getChildAt(col);
		hole.performClick();
		Intent pick = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// A cancel sends RESULT_CANCELED with no data.
		shadowOf(editor).receiveResult(pick, photo == null ? Activity.RESULT_CANCELED
				: Activity.RESULT_OK, photo == null ? null : new Intent().setData(photo));
		return hole;
	}

	@Test
	public void eachEditorShowsItsHolesAndAPickedPhotoFillsOne() throws Exception {
		for (int n = 0; n < 10; n++) {
			FullActivity editor = start(EDITORS[n].asSubclass(FullActivity.class));
			ViewGroup last = (ViewGroup) editor.collage.getChildAt(editor.collage.getChildCount() - 1);
			// Rows are counted as collage children and columns as children of the last row.
			assertEquals(HOLES[n], editor.collage.getChildCount() + "x" + last.getChildCount());
		}
		FullActivity editor = start(SixthFullActivity.class);
		// A cancel on an empty hole leaves it blank, a pick fills it, and a later cancel keeps the
		// photo.
		assertNull(pick(editor, 1, 2, null).getDrawable());
		assertNotNull(pick(editor, 1, 2, photo(editor)).getDrawable());
		assertNotNull(pick(editor, 1, 2, null).getDrawable());
	}

	@Test
	public void saveWritesTheCollageAsShownToAPngAndToastsItsPath() throws Exception {
		FullActivity editor = start(FullActivity.class);
		// Column 1 is the right-hand hole of the default 1x2 style.
		pick(editor, 0, 1, photo(editor));
		editor.findViewById(R.id.save).performClick();
		String path = ShadowToast.getTextOfLatestToast();
		// "Pictures" is the value of Environment.DIRECTORY_PICTURES, so this is the folder save
		// writes to.
		assertTrue(path.startsWith(editor.getExternalFilesDir("Pictures").getPath()));
		Bitmap saved = BitmapFactory.decodeFile(path);
		// The photo fills the right hole; the left one stays empty.
		assertEquals(Color.RED, saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2));
		assertEquals(Color.LTGRAY, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
	}

	@Test
	public void stylesButtonOpensStyles1AndClosesTheEditor() {
		FullActivity editor = start(ThirdFullActivity.class);
		editor.findViewById(R.id.styles).performClick();
		assertEquals(StylesActivity1.class.getName(), next(editor));
		assertTrue(editor.isFinishing());
	}

}
