/*
 * Exercises MainActivity's screen end to end through Host: the band sliders and their labels, the
 * preset list, the enable box and its notification. It also checks how each change reaches
 * EqService's Equalizer and the saved settings. Slider positions run from 0 to 3000 and map to
 * device levels by subtracting 1500, so every level check compares progress against band level
 * plus 1500. Two nested Equalizer shadows change the device for single tests: one fails every
 * parameter read and one counts releases.
 */
package hundred.five.easy.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ListPopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest
{
	/**
	 * Slider ids in band order, so SLIDERS[band] matches Equalizer band numbers 0 to 4.
	 */
	private static final int[] SLIDERS = {R.id.seekBar1, R.id.seekBar2, R.id.seekBar3, R.id.seekBar4, R.id.seekBar5};
	private final Host host = new Host();

	private SeekBar slider(MainActivity main, int band)
	{
		return (SeekBar) main.findViewById(SLIDERS[band]);
	}

	private Notification notification()
	{
		// Looks up the app's notification by the id it posts under; null once it is cancelled.
		NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getNotification(710927);
	}

	private MainActivity launchWithEqOn() throws Exception
	{
		// Preset 0 is Custom, so the screen starts from the saved per-band levels.
		host.settings().edit().putBoolean("eqEnabled", true).putInt("eqPreset", 0).commit();
		return host.launch();
	}

	// Drags a slider as a finger would, from its left end to a point along it.
	private void drag(SeekBar seekBar, float fraction) throws Exception
	{
		long now = SystemClock.uptimeMillis();
		float y = seekBar.getHeight() / 2f;
		// Down at the left end, then a move and an up at the target x, all with one timestamp; the
		// up ends the drag as a lifted finger would.
		seekBar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
		seekBar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, seekBar.getWidth() * fraction, y, 0));
		seekBar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, seekBar.getWidth() * fraction, y, 0));
		// Settling lets the change reach EqService's Equalizer before the test reads it.
		host.settle();
	}

	@Test
	public void screenShowsBandsPresetsAndSavedState() throws Exception
	{
		MainActivity main = host.launch();
		String[] labels = {"60 Hz", "230 Hz", "910 Hz", "3 KHz", "14 KHz"};
		int[] labelIds = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5};
		for (int band = 0; band < 5; band++)
		{
			// A max of 3000 covers the device range of −1500 to 1500 mB.
			assertEquals(3000, slider(main, band).getMax());
			// Labels come from the device centre frequencies in mHz; 3 600 000 mHz shows as 3 KHz,
			// so the kHz value is cut to a whole number rather than rounded.
			assertEquals(labels[band], ((TextView) main.findViewById(labelIds[band])).getText().toString());
			// With EQ off, the sliders, the preset list and its button are all disabled.
			assertFalse(slider(main, band).isEnabled());
			// Never-saved levels become 0 mB, the middle of the range.
			assertEquals(1500, host.settings().getInt("eqLevel" + band, -1));
			assertEquals(1500, slider(main, band).getProgress());
		}
		Spinner presets = (Spinner) main.findViewById(R.id.presetsSpinner);
		// Custom plus the device's four presets, so list index 3 is device preset 2, Rock.
		assertEquals(5, presets.getCount());
		assertEquals("Custom", presets.getItemAtPosition(0));
		assertEquals("Rock", presets.getItemAtPosition(3));
		assertFalse(((CheckBox) main.findViewById(R.id.checkBox1)).isChecked());
		assertFalse(presets.isEnabled());
		assertFalse(main.findViewById(R.id.imageView1).isEnabled());

		// A second launch in the same test sees the settings written just before it.
		MainActivity on = launchWithEqOn();
		assertTrue(((CheckBox) on.findViewById(R.id.checkBox1)).isChecked());
		assertTrue(on.findViewById(R.id.presetsSpinner).isEnabled());
		assertTrue(on.findViewById(R.id.imageView1).isEnabled());
		assertTrue(slider(on, 4).isEnabled());
	}

	/** A device that refuses every Equalizer. */
	@Implements(Equalizer.class)
	public static class ShadowNoEqualizer extends ShadowDeviceEqualizer
	{
		/**
		 * Every parameter read fails, so no band count, range or preset can be learned.
		 */
		@Override
		@Implementation
		protected int native_getParameter(int psize, byte[] param, int vsize, byte[] value)
		{
			return AudioEffect.ERROR;
		}
	}

	@Test
	@Config(shadows = ShadowNoEqualizer.class)
	public void screenOpensWithEqOffWithoutAnEqualizer() throws Exception
	{
		// EQ is saved as on, yet the screen must still open and show it off.
		MainActivity main = launchWithEqOn();
		assertFalse(main.isFinishing());
		assertFalse(((CheckBox) main.findViewById(R.id.checkBox1)).isChecked());
	}

	/** A phone's equalizer that counts the ones released. */
	@Implements(Equalizer.class)
	public static class ShadowCountedEqualizer extends ShadowDeviceEqualizer
	{
		/**
		 * Static, so it counts across every Equalizer instance; the test that reads it resets it
		 * first.
		 */
		static int released;

		@Override
		@Implementation
		protected void native_release()
		{
			released++;
			super.native_release();
		}
	}

	@Test
	@Config(shadows = ShadowCountedEqualizer.class)
	public void screenReleasesTheEqualizerItReadsBandsFrom() throws Exception
	{
		ShadowCountedEqualizer.released = 0;
		host.launch();
		// The service keeps its own; the screen's is the one released.
		assertEquals(1, ShadowCountedEqualizer.released);
	}

	@Test
	public void boxTurnsEqOnAndOff() throws Exception
	{
		MainActivity main = host.launch();
		CheckBox box = (CheckBox) main.findViewById(R.id.checkBox1);
		box.performClick();
		// Settling lets the service act on the change before the checks.
		host.settle();
		assertTrue(host.settings().getBoolean("eqEnabled", false));
		assertEquals("EQ Enabled", ShadowToast.getTextOfLatestToast());
		assertTrue(slider(main, 0).isEnabled());
		Notification notification = notification();
		assertEquals("Easy Music Equalizer", shadowOf(notification).getContentTitle());
		assertEquals("EQ enabled", shadowOf(notification).getContentText());
		// The notification is ongoing, so it cannot be swiped away while EQ is on.
		assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertTrue(host.equalizer().getEnabled());

		box.performClick();
		host.settle();
		assertFalse(host.settings().getBoolean("eqEnabled", true));
		assertEquals("EQ Disabled", ShadowToast.getTextOfLatestToast());
		assertFalse(slider(main, 0).isEnabled());
		// Turning EQ off cancels the notification.
		assertEquals(null, notification());
		assertFalse(host.equalizer().getEnabled());
	}

	@Test
	public void presetFromTheListIsAppliedAndShown() throws Exception
	{
		MainActivity main = launchWithEqOn();
		// The image button opens the preset list as a ListPopupWindow.
		main.findViewById(R.id.imageView1).performClick();
		ListPopupWindow list = shadowOf(host.app).getLatestListPopupWindow();
		assertTrue(list.isShowing());
		// Item 3 is Rock; the saved preset uses list positions, and the device preset is one
		// lower.
		list.performItemClick(3);
		host.settle();
		assertEquals(3, host.settings().getInt("eqPreset", -1));
		short[] rock = ShadowDeviceEqualizer.PRESET_LEVELS[2];
		for (short band = 0; band < 5; band++)
		{
			assertEquals(rock[band], host.equalizer().getBandLevel(band));
			// E.g. Rock's band 0 at 500 mB shows at progress 2000.
			assertEquals(rock[band] + 1500, slider(main, band).getProgress());
		}
	}

	@Test
	public void sliderStoresItsBandInCustom() throws Exception
	{
		MainActivity main = launchWithEqOn();
		// Dragging to 80% of the width moves band 1 above the middle; the exact value depends on
		// layout, so it is read back.
		drag(slider(main, 1), 0.8f);
		int level = slider(main, 1).getProgress();
		assertTrue(level > 1500);
		assertEquals(level, host.settings().getInt("eqLevel1", -1));
		assertEquals(level - 1500, host.equalizer().getBandLevel((short) 1));
		// The other bands keep their saved middle value.
		assertEquals(1500, host.settings().getInt("eqLevel0", -1));
		// The slider change buzzes the vibrator for 20 ms.
		assertEquals(20, shadowOf(host.app.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void sliderUnderAPresetCopiesAllBarsIntoCustom() throws Exception
	{
		// Preset 3 is Rock, device row {500, 300, −100, 300, 500} mB.
		host.settings().edit().putBoolean("eqEnabled", true).putInt("eqPreset", 3).commit();
		MainActivity main = host.launch();
		// 300 mB + 1500 = 1800.
		assertEquals(1800, slider(main, 1).getProgress());
		drag(slider(main, 4), 0.1f);
		// Rock's levels plus 1500 for bands 0 to 3, and the dragged value for band 4.
		int[] expected = {2000, 1800, 1400, 1800, slider(main, 4).getProgress()};
		// Moving a slider under a preset switches both the list and the saved preset back to
		// Custom.
		assertEquals(0, ((Spinner) main.findViewById(R.id.presetsSpinner)).getSelectedItemPosition());
		assertEquals(0, host.settings().getInt("eqPreset", -1));
		for (short band = 0; band < 5; band++)
		{
			assertEquals(expected[band], host.settings().getInt("eqLevel" + band, -1));
			assertEquals(expected[band] - 1500, host.equalizer().getBandLevel(band));
			assertEquals(expected[band], slider(main, band).getProgress());
		}
	}

	@Test
	public void notificationTapOpensStartActivity() throws Exception
	{
		launchWithEqOn();
		// Sending the notification's PendingIntent starts StartActivity, which forwards to
		// MainActivity.
		notification().contentIntent.send();
		assertEquals(StartActivity.class.getName(), shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void newStartShowsWhatWasSaved() throws Exception
	{
		MainActivity first = host.launch();
		((CheckBox) first.findViewById(R.id.checkBox1)).performClick();
		// Settle after turning EQ on so the box state is saved before the drag.
		host.settle();
		drag(slider(first, 2), 0.25f);
		int level = slider(first, 2).getProgress();

		// A fresh activity reads everything back from the saved settings.
		MainActivity second = host.launch();
		assertTrue(((CheckBox) second.findViewById(R.id.checkBox1)).isChecked());
		assertEquals(level, slider(second, 2).getProgress());
		// The untouched band stays at the middle.
		assertEquals(1500, slider(second, 0).getProgress());
	}
}
