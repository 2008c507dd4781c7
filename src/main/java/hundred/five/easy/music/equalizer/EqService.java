/*
 * Keeps the device's global equalizer in line with the saved settings. Each start rereads
 * MySettings. When the EQ is enabled, it applies the preset or the custom levels and sets an alarm
 * that starts the service again in ten seconds, so the settings are reapplied in a loop. When the
 * EQ is disabled, it turns the effect off and sets no alarm, which ends the loop. It writes the
 * levels it applied into the static MySettings.eqCurrentLevels and raises MySettings.levelsReady,
 * which the activity's slider task waits on.
 */
package hundred.five.easy.music.equalizer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.IBinder;

import java.util.Calendar;

// ========================================================================================================
public class EqService extends Service
{
	private Equalizer equalizer = null;
	private Calendar calendar = null;
	private AlarmManager alarmManager = null;
	private MySettings mySettings = null;
	// ========================================================================================================
	@Override
	public void onCreate()
	{
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		equalizer = getEqualizer();
		// Stored values
		mySettings = new MySettings(this);
		calendar = Calendar.getInstance();
	}
	// ========================================================================================================
	// older Android
	@Override
	public void onStart(Intent intent, int startId)
	{
		checkBoost();
	}
	// ========================================================================================================
	// newer Android
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		checkBoost();
		// START_STICKY asks the system to recreate the service if it is killed.
		return Service.START_STICKY;
	}
	// ========================================================================================================
	private void checkBoost()
	{
		// Rereading picks up whatever the activity saved just before it called startService.
		mySettings.readSettings();
		try
		{
			if (mySettings.eqEnabled == true)
			{
				setEqualizer();
				setNextUpdate();
			}
			else
			{
				if (equalizer == null) equalizer = getEqualizer();
				if (equalizer != null) equalizer.setEnabled(false);
			}
		}
		catch (Exception e)
		{

		}
		// Raised even when applying failed, so a slider task waiting on this flag can still
		// finish.
		MySettings.levelsReady = true;
	}
	// ========================================================================================================
	// Schedule the Service again in 10 seconds, so it can reapply the Equalizer if necessary
	private void setNextUpdate()
	{
		Intent i = new Intent(getApplicationContext(), EqService.class);
		// The same intent and request code give the same PendingIntent each time, so each set
		// replaces the pending alarm instead of adding another.
		PendingIntent pi = PendingIntent.getService(getApplicationContext(), 0, i, 0);
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.SECOND, 10);
		alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
	}
	// ========================================================================================================
	// Get a new Equalizer from system
	public Equalizer getEqualizer()
	{
		Equalizer eq = null;
		try
		{
			// Priority 115 on audio session 0, the global output mix; on failure this returns
			// null, so every caller checks for null.
			eq = new Equalizer(115, 0);
		}
		catch (Exception e)
		{

		}
		return(eq);
	}
	// ========================================================================================================
	// Set the Equalizer with current saved values
	public void setEqualizer()
	{
		if (equalizer == null) equalizer = getEqualizer();
		if (equalizer != null)
		{
			// Preset ?
			if (mySettings.eqPreset > 0)
			{
				// eqPreset counts the spinner's "Custom" entry as 0, so a stored value n selects
				// system preset n-1.
				equalizer.usePreset((short)(mySettings.eqPreset-1));
				for (short i = 0; i < mySettings.EQ_BANDS; i++)
				{
					// Reads back the levels the preset set, shifted so the band minimum becomes 0,
					// which is the scale the sliders use.
					MySettings.eqCurrentLevels[i] = equalizer.getBandLevel(i) - equalizer.getBandLevelRange()[0];
				}
			}
			else
			{
				// Custom
				for (short i = 0; i < mySettings.EQ_BANDS; i++)
				{
					// Stored levels are slider positions, so adding the range minimum turns them
					// into band levels; for example, with a range of -1500..1500, a stored 1500
					// gives 0, a flat band.
					equalizer.setBandLevel(i, (short)(mySettings.eqLevels[i] + equalizer.getBandLevelRange()[0]));
					MySettings.eqCurrentLevels[i] = mySettings.eqLevels[i];
				}
			}
			equalizer.setEnabled(true);
		}
	}
	// ========================================================================================================
	// Binder stub
	@Override
	public IBinder onBind(Intent intent)
	{
		return(null);
	}
	// ========================================================================================================
	@Override
	public void onDestroy()
	{
	}
	// --------------------------------------------------------------------------------------------------------
}
// ========================================================================================================
