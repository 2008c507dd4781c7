/*
 * Draws one FFT frame into a bitmap and checks which tiles of each column are painted, showing
 * that a louder band draws a shorter column.
 */
package hundred.five.easy.music.equalizer;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyVisualizerTest
{
	@Test
	public void drawsFftAsColumnsOfTiles()
	{
		MyVisualizer view = new MyVisualizer(RuntimeEnvironment.getApplication());
		// Tiles 18 x 10 px; columns 21 px apart; rows stack up from y 196, 13 px apart.
		view.layout(0, 0, 480, 208);
		// Each column reads a byte pair; pairs left at zero draw as empty bands.
		byte[] fft = new byte[48];
		fft[0] = 10;             // 20 dB: 11 tiles
		// √(100² + 100²) ≈ 141 and 20·log10(141) ≈ 43 dB, so the second column's magnitude comes
		// from both bytes.
		fft[2] = 100;            // 43 dB: 1 tile
		fft[3] = 100;
		view.updateVisualizerWithFft(fft);
		Bitmap bitmap = Bitmap.createBitmap(480, 208, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));

		assertEquals(Color.parseColor("#5b2ca0"), bitmap.getPixel(5, 200));
		// Row 11 starts 10 × 13 = 130 px above row 1, at y 66, so y 70 lies in the top tile and y
		// 60 above it.
		assertEquals(Color.parseColor("#5b2ca0"), bitmap.getPixel(5, 70));
		assertEquals(0, bitmap.getPixel(5, 60));
		// x 26 is 5 px into the second column, which starts 21 px right of the first.
		assertEquals(Color.parseColor("#8800aa"), bitmap.getPixel(26, 200));
		// y 188 falls in the second row, which a single tile leaves unpainted.
		assertEquals(0, bitmap.getPixel(26, 188));
		// An empty band (0 dB) fills its whole column.
		assertEquals(Color.parseColor("#cc00ff"), bitmap.getPixel(47, 5));
	}
}
