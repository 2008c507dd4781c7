/*
 * A full-screen equalizer screen with five sliders, a preset spinner and an enable check box, all
 * backed by MySettings. Each change is saved first, and then startService runs EqService, which
 * rereads the settings and applies them. The activity only opens a temporary Equalizer to learn
 * the band range, the centre frequencies and the preset names. After a preset change it clears
 * levelsReady, and SlidersTask waits for the service to raise it and fill
 * MySettings.eqCurrentLevels before moving the sliders. The activity also posts an ongoing
 * notification while the EQ is on, passes back presses to HfAds together with an AppRater, and on
 * creation shows a tip dialog unless a wired headset is on or the user opted out.
 */
package hundred.five.easy.music.equalizer;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import hundred.five.tools.ads.HfAds;

import java.util.ArrayList;
import java.util.List;

// ========================================================================================================
public class MainActivity extends Activity
{	
	private Vibrator vib = null;
	private MySettings mySettings = null;
	/**
	 * Slider and label IDs indexed by band; both arrays need EQ_BANDS entries, because the loops
	 * index them up to that count.
	 */
	private int[] eqSliders = {R.id.seekBar1,R.id.seekBar2,R.id.seekBar3,R.id.seekBar4,R.id.seekBar5};
	private int[] eqLabels = {R.id.textView1,R.id.textView2,R.id.textView3,R.id.textView4,R.id.textView5};
	private ImageView dropButton=null;
	private Spinner presets = null;
	private HfAds hfAds=null;
	private Dialog popupDialog;
	private AppRater appRater=null;
	// ========================================================================================================
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Remove title and notification bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Read settings
		this.mySettings = new MySettings(this);
		hfAds=new HfAds(this,new HfAds.OnSplashClose()
		{
			@Override
			public void onSplashClose()
			{

			}
		});
		// Comes after requestWindowFeature, which Android rejects once the content view has been
		// set.
		setContentView(R.layout.activity_main);
		appRater=new AppRater(this);
		// Get vibrator system service
		vib =(Vibrator) getSystemService(VIBRATOR_SERVICE);
		// Logo
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/SansitaOne.ttf"); 
		TextView logoView = (TextView) findViewById(R.id.logoView);          
		logoView.setTypeface(type);
		// To prevent crash on unsupported devices
		try
		{
			initEqDialog();		
		}
		catch (Exception e)
		{
			// Only the in-memory flag is cleared; the stored setting is unchanged, and EqService
			// reads the stored value.
			mySettings.eqEnabled = false;
		}
		hfAds.onCreate();
		// Check external device is attached or not
		checkExternealDevice();
	}
	// ========================================================================================================
	// Set equaliser sliders to match current box values
	private void setSliders()
	{
		// Update display in an AsyncTask, to guarantee everything is ready
		SlidersTask slidersTask = new SlidersTask();
		slidersTask.execute();
	}
	// ========================================================================================================
	private class SlidersTask extends AsyncTask<Void, Integer, Integer>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}
		/**
		 * Runs off the UI thread and loops until EqService or a new MySettings raises the flag;
		 * the flag is volatile, so a change made on another thread is seen.
		 */
		@Override
		protected Integer doInBackground(Void... unused)
		{
			while (MySettings.levelsReady == false);
			return(1);
		}
		@Override
		protected void onPostExecute(Integer check)
		{
			// onPostExecute runs on the UI thread, so the sliders can be changed here; the values
			// use the slider scale, where 0 is the band minimum.
			for (int i = 0; i < mySettings.EQ_BANDS; i++)
			{
				SeekBar seekBar = (SeekBar) findViewById(eqSliders[i]);
				seekBar.setProgress(MySettings.eqCurrentLevels[i]);
			}
		}
		@Override
		protected void onProgressUpdate(Integer... progress)
		{
		}
	}
	// ========================================================================================================

	private void setEqInterface()
	{
		// While the EQ is off, the spinner, the drop button and the sliders are disabled, and the
		// button is dimmed to alpha 100 of 255.
		presets.setEnabled(mySettings.eqEnabled);
		dropButton.setEnabled(mySettings.eqEnabled);
		dropButton.getBackground().setAlpha(mySettings.eqEnabled?255:100);
		for(int i=0;i<mySettings.EQ_BANDS;i++)
		{
			SeekBar seekBar=(SeekBar)findViewById(eqSliders[i]);
			seekBar.setEnabled(mySettings.eqEnabled);
		}
		// Show / hide notification
		checkNotification();
		//  Check EQ service
		checkService();
	}

	private void initEqDialog()
	{
		// Throws on devices where the Equalizer constructor fails; onCreate catches this and marks
		// the EQ as disabled.
		this.dropButton=(ImageView)findViewById(R.id.imageView1);
		this.presets=(Spinner)findViewById(R.id.presetsSpinner);
		// Font for labels and presets
		final Typeface sansitaOneFont = Typeface.createFromAsset(getAssets(),"fonts/SansitaOne.ttf"); 
		// Temporary equaliser, to get its parameters
		Equalizer tempEq = new Equalizer(0, 0);
		// Sliders run from 0 to maxEQ - minEQ, so slider position 0 maps to band level minEQ.
		final short minEQ = tempEq.getBandLevelRange()[0];
		final short maxEQ = tempEq.getBandLevelRange()[1];
		// EQ enable check box
		final CheckBox checkBox = (CheckBox)findViewById(R.id.checkBox1);
		// Set before the listener is attached, so restoring the saved state neither saves nor
		// shows a toast.
		checkBox.setChecked(mySettings.eqEnabled);
		checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
			{
				mySettings.eqEnabled = isChecked;
				mySettings.saveEqSettings();
				setEqInterface();
				// Message
				String txt = "EQ Disabled";
				if (mySettings.eqEnabled) txt = "EQ Enabled";
				Toast.makeText(MainActivity.this, txt, Toast.LENGTH_SHORT).show();
			}
		});
		// Apply the current EQ state to the interface without saving
		setEqInterface();
		setEqInterface();
		// Set to custom mode, if equalizer is disabled
		if (mySettings.eqEnabled == false)
		{
			// With the EQ off, the spinner opens on Custom; this is stored only if a later step in
			// this method saves the settings.
			mySettings.eqPreset = 0;
		}
		// EQ sliders bars
		SeekBar seekBar;
		for (int i = 0; i < mySettings.EQ_BANDS; i++)
		{
			// Custom values to set 0 gain
			if (-1 == mySettings.eqLevels[i])
			{
				// -1 marks a band that was never saved; 0 - minEQ is the slider position for zero
				// gain, for example minEQ -1500 gives 1500. It is saved so the service applies a
				// flat curve.
				mySettings.eqLevels[i] = 0 - minEQ;
				mySettings.saveEqSettings();
			}
			// Set field edits
			seekBar = (SeekBar) findViewById(eqSliders[i]);
			// For example, a range of -1500..1500 gives a slider maximum of 3000.
			seekBar.setMax(maxEQ - minEQ);
			seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
			{

				public void onProgressChanged(SeekBar seekBar,int progress, boolean fromUser)
				{
					// Progress changes made by code, such as setProgress in SlidersTask, have
					// fromUser false, so they are not saved.
					if (fromUser == true)
					{
						// First time? : go to custom mode
						if (mySettings.eqPreset != 0)
						{
							// Leaving a preset copies every slider into the custom curve: the
							// others still show the preset's levels, and this one already holds
							// its new position.
							for (int j = 0; j < mySettings.EQ_BANDS; j++)
							{
								mySettings.eqLevels[j] = ((SeekBar)findViewById(eqSliders[j])).getProgress();
							}
							// Spinner position 0 is "Custom".
							presets.setSelection(0);
							mySettings.eqPreset = 0;
						}
						else
						{
							// The tag is the band index set just below; it is read when the
							// callback runs, so setting it after the listener is attached still
							// works.
							mySettings.eqLevels[(int) seekBar.getTag()] = progress;

						}
						mySettings.saveEqSettings();
						// The service rereads the saved levels and applies them.
						checkService();
					}
				}

				public void onStartTrackingTouch(SeekBar seekBar)
				{

				}

				public void onStopTrackingTouch(SeekBar seekBar)
				{
					vib.vibrate(20);
				}

			});
			seekBar.setTag(i);
		}
		// Set labels names
		for (short i = 0; i < mySettings.EQ_BANDS; i++)
		{
			TextView label=(TextView) findViewById(eqLabels[i]);
			label.setTypeface(sansitaOneFont);
			// getCenterFreq returns milliHertz, so dividing by 1000 gives Hz; for example 14000000
			// becomes 14000 Hz and shows "14 KHz", and integer division turns 3600 Hz into "3
			// KHz".
			int centerFreq = tempEq.getCenterFreq(i) / 1000;
			if (1000 > centerFreq) label.setText(centerFreq+" Hz");
			else label.setText((centerFreq / 1000)+" KHz");
		}
		// Spinner for EQ preset
		final short numberOfPresets = tempEq.getNumberOfPresets();
		List<String> items = new ArrayList<String>();
		// Putting Custom at position 0 shifts every preset up by one, which matches how EqService
		// maps eqPreset n to preset n-1.
		items.add("Custom");
		for (short i = 0; i < numberOfPresets; i++)
		{
			items.add(tempEq.getPresetName(i));
		}
		// Released after the last read; later code uses only the names copied into items.
		tempEq.release();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items)
		{
			public View getView(int position, View convertView, ViewGroup parent)
			{
				View v = super.getView(position, convertView, parent);
				TextView t = (TextView) v;
				t.setTextSize(25);
				t.setTypeface(sansitaOneFont);
				t.setTextColor(Color.parseColor("#FFFFFF"));
				t.setGravity(Gravity.RIGHT);
				return(v);
			}

			public View getDropDownView(int position, View convertView, ViewGroup parent)
			{
				View v   = super.getDropDownView(position, convertView, parent);
				TextView t = (TextView) v;
				t.setTypeface(sansitaOneFont);
				return(v);
			}
		};
		adapter.setDropDownViewResource(R.layout.drop_down_item);
		presets.setAdapter(adapter);
		// eqPreset is used directly as the spinner position.
		presets.setSelection(mySettings.eqPreset);
		presets.setOnItemSelectedListener(new OnItemSelectedListener()
			{

				public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
				{
					mySettings.eqPreset = position;
					mySettings.saveEqSettings();
					// Update display in an AsyncTask, to guarantee everything is ready
					MySettings.levelsReady = false;
					checkService();
					setSliders();
				}

				public void onNothingSelected(AdapterView<?> parent)
				{
				}

			});
		//  Click listener for manual click
		dropButton.setOnClickListener(new OnClickListener()
			{
				
				// The image button opens the spinner's drop-down by clicking the spinner itself.
				@Override
				public void onClick(View v)
				{
					// Now simulate a click on spinner button
					presets.performClick();				
				}
			});
		
	}
	@Override
	protected void onResume()
	{
		// Each resume moves the sliders back in line with the levels the service last applied.
		super.onResume();
		hfAds.onResume();
		// Update display in an AsyncTask, to guarantee everything is ready
		setSliders();
	}

	@Override
	public void onBackPressed()
	{
		// hfAds.onBackPressed, given the rater, decides whether back closes the screen; only a
		// true result passes the press on.
		if(hfAds.onBackPressed(appRater)) {
			super.onBackPressed();
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		hfAds.onPause();
	}
	@Override
	protected void onStart()
	{
		super.onStart();
	}
	// ========================================================================================================
	@Override
	protected void onStop()
	{
		super.onStop();
	}
	// ========================================================================================================
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	private void checkNotification()
	{
		NotificationManager mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		// Ongoing and not auto-cancelled, so it stays until the EQ is turned off; tapping it opens
		// StartActivity.
		if (mySettings.eqEnabled)
		{
			Bitmap largeIcon=BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher);
			NotificationCompat.Builder mBuilder=new NotificationCompat.Builder(this)
					.setSmallIcon(R.drawable.ic_launcher)
					.setLargeIcon(largeIcon)
					.setAutoCancel(false)
					.setOngoing(true)
					.setContentTitle("Easy Music Equalizer")
					.setContentText("EQ enabled")
					.setStyle(new NotificationCompat.BigTextStyle().bigText("EQ enabled"))
					.setDefaults(Notification.DEFAULT_LIGHTS);
			// Intent to open main activity
			Intent iS = new Intent(getBaseContext(), StartActivity.class);
			PendingIntent piS = PendingIntent.getActivity(this, 0, iS, 0);
			mBuilder.setContentIntent(piS);
			// A fixed ID, so repeated calls replace the same notification instead of stacking new
			// ones.
			mNotificationManager.notify(710927, mBuilder.build());
		}
		else
		{
			// cancelAll removes every notification this app has posted, not only the EQ one.
			mNotificationManager.cancelAll();
		}
	}
	//	===========================================================================================
	private void checkService()
	{
		// Each call delivers another onStartCommand to the service, which reapplies the saved
		// settings.
		startService(new Intent(this, EqService.class));
	}
	//	===========================================================================================
	private void initPopupDialog()
	{
		// A new dialog is built on each call.
		popupDialog=new Dialog(this, R.style.CustomAlertDialog);
		popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popupDialog.setContentView(R.layout.popup_dialog);
		TextView myTv=(TextView)popupDialog.findViewById(R.id.textView1);
		myTv.setText(Html.fromHtml(getString(R.string.for_maximum_results_2_colors)));
		// Every way of closing the dialog, both buttons included, loads the ad through this
		// listener.
		popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				hfAds.loadAppNext();
			}
		});
		Button gotItButton=(Button)popupDialog.findViewById(R.id.gotItButton);
		gotItButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				popupDialog.dismiss();
			}
		});
		Button stopItButton=(Button)popupDialog.findViewById(R.id.stopItButton);
		stopItButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The opt-out is saved, so checkExternealDevice skips this dialog from now on.
				mySettings.showPopupDialog=false;
				mySettings.savePopupDialogSettings();
				popupDialog.dismiss();
			}
		});
	}
	//	===========================================================================================
	protected void checkExternealDevice()
	{
		AudioManager audioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
		// With a wired headset on or the tip turned off, the dialog is skipped and the ad loads
		// after 1000 ms; otherwise closing the dialog loads it.
		if(audioManager.isWiredHeadsetOn() || !mySettings.showPopupDialog)
		{
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					hfAds.loadAppNext();
				}
			},1000);
		}else {
			initPopupDialog();
			popupDialog.show();
		}
	}
	//	===========================================================================================
}
