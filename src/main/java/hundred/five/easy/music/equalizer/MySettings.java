/*
 * Holds the equalizer and tip-dialog settings in the "EasyMusicEqualizer" preferences. Its public
 * fields are filled by readSettings and written back by the save methods. Each component makes its
 * own instance, but eqCurrentLevels and levelsReady are static and shared. Through them, the
 * levels EqService last applied reach the activity's sliders.
 */
package hundred.five.easy.music.equalizer;

import android.content.Context;
import android.content.SharedPreferences;

// ========================================================================================================
public class MySettings
{
	// SharedPreferences
	private final String APP_NAME = "EasyMusicEqualizer";
	private SharedPreferences mySettings;
	/**
	 * A single editor, reused by every save method.
	 */
	private SharedPreferences.Editor editor;

	public boolean showPopupDialog=true;
	public static boolean showAds=true;

	// EQ
	public final int EQ_BANDS=5;
	public boolean eqEnabled=false;
	/**
	 * -1 until a value is saved; 0 means Custom, and n greater than 0 means system preset n-1.
	 */
	public int eqPreset=-1;
	public static int[] eqCurrentLevels;
	public int[] eqLevels;
	// ========================================================================================================
	public static volatile boolean levelsReady;
	// ========================================================================================================
	public MySettings(Context context)
	{
		mySettings = context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE);
		editor = mySettings.edit();
		// Must run before the copy below, which reads eqLevels.
		readSettings();
		// Display current levels on start !
		eqCurrentLevels = new int[EQ_BANDS];
		for (int i = 0; i < EQ_BANDS; i++)
		{
			// Each new instance overwrites the shared levels with the stored ones, including -1
			// for bands never saved.
			eqCurrentLevels[i] = eqLevels[i];
		}
		levelsReady = true;
	}
	// ========================================================================================================
	public void readSettings()
	{
		// The current field values act as defaults, so a first run reads true, false and -1.
		showPopupDialog = mySettings.getBoolean("showPopupDialog",showPopupDialog);
		eqEnabled = mySettings.getBoolean("eqEnabled",eqEnabled);
		eqPreset = mySettings.getInt("eqPreset",eqPreset);
		eqLevels = new int[EQ_BANDS];
		for (int i = 0; i < EQ_BANDS; i++)
		{
			// -1 marks an unsaved band; the activity replaces it with the slider position for zero
			// gain.
			eqLevels[i]=mySettings.getInt("eqLevel"+i, -1);
		}
	}
	// ========================================================================================================
	public void saveEqSettings()
	{
		editor.putBoolean("eqEnabled", eqEnabled);
		editor.putInt("eqPreset", eqPreset);
		for (int i = 0; i < EQ_BANDS; i++)
		{
			editor.putInt("eqLevel" + i, eqLevels[i]);
		}
		editor.commit();
	}

	public void savePopupDialogSettings()
	{
		editor.putBoolean("showPopupDialog", showPopupDialog);
		editor.commit();
	}

	public void saveSettings()
	{
		saveEqSettings();
		savePopupDialogSettings();
	}

	// ========================================================================================================
}
