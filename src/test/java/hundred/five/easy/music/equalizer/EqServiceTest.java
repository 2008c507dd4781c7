/*
 * Starts EqService the way the app does and checks what it does with the saved settings. When
 * enabled, it applies the saved band levels to its Equalizer and schedules itself again by alarm.
 * When off, it disables the Equalizer and schedules nothing. Host.settle runs the start and waits
 * for its background work before the Equalizer is read back.
 */
package hundred.five.easy.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.Equalizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class EqServiceTest
{
	private final Host host = new Host();

	/**
	 * Returns the service's own Equalizer after the start and its background tasks have finished.
	 */
	private Equalizer start() throws Exception
	{
		host.app.startService(new Intent(host.app, EqService.class));
		host.settle();
		return host.equalizer();
	}

	private ScheduledAlarm nextAlarm()
	{
		return shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
	}

	@Test
	public void appliesSavedLevelsAndComesBackIn10Seconds() throws Exception
	{
		// Preset 0 is Custom, so the eqLevel values are the ones applied.
		host.settings().edit().putBoolean("eqEnabled", true).putInt("eqPreset", 0)
				.putInt("eqLevel0", 0).putInt("eqLevel1", 1500).putInt("eqLevel2", 3000)
				.putInt("eqLevel3", 1200).putInt("eqLevel4", 1800).commit();
		long before = System.currentTimeMillis();
		Equalizer equalizer = start();
		// Saved values are slider positions from 0 to 3000, and the service subtracts 1500 to get
		// millibels, e.g. eqLevel3 1200 gives −300 mB.
		short[] expected = {-1500, 0, 1500, -300, 300};
		for (short band = 0; band < 5; band++)
		{
			assertEquals(expected[band], equalizer.getBandLevel(band));
		}
		assertTrue(equalizer.getEnabled());
		// The saved value, not the millibel one, is also kept in MySettings' static levels.
		assertEquals(1200, MySettings.eqCurrentLevels[3]);

		ScheduledAlarm alarm = nextAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// The alarm is due about 10 s after the start; 2 s of slack absorbs the time the start
		// itself takes.
		assertTrue(Math.abs(alarm.getTriggerAtMs() - before - 10000) < 2000);
		// The alarm's PendingIntent starts EqService itself again.
		Intent again = shadowOf(alarm.operation).getSavedIntent();
		assertTrue(shadowOf(alarm.operation).isServiceIntent());
		assertEquals(EqService.class.getName(), again.getComponent().getClassName());
	}

	@Test
	public void offDisablesTheEqualizerAndSetsNoAlarm() throws Exception
	{
		// Nothing was saved, so eqEnabled reads as off.
		Equalizer equalizer = start();
		assertFalse(equalizer.getEnabled());
		assertNull(nextAlarm());
		// Levels are marked ready even when EQ is off.
		assertTrue(MySettings.levelsReady);
	}
}
