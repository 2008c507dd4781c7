/*
 * Launches the app through Host on a 360 × 640 dp screen and renders the activity's window, plus
 * any dialog still showing, into PNG files under target. It asserts nothing; it only writes the
 * images and prints where they went.
 */
package hundred.five.easy.music.equalizer;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The start: opens the app as a phone would and writes what the screen shows to target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		MainActivity main = new Host().launch();
		save(main.getWindow().getDecorView(), "screen.png");
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A dialog draws in its own window, outside the activity's decor view, so it is saved
		// separately.
		if (dialog != null && dialog.isShowing())
		{
			save(dialog.getWindow().getDecorView(), "dialog.png");
		}
	}

	private static void save(View view, String name) throws Exception
	{
		// The view must already be laid out: a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The target directory has to exist or FileOutputStream throws; an existing file is
		// overwritten.
		File file = new File("target", name);
		try (FileOutputStream out = new FileOutputStream(file))
		{
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + file.getAbsolutePath());
	}
}
