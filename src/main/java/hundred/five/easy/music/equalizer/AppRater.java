/*
 * Decides on each call whether to show a rating prompt. It keeps a launch count, the time of the
 * last prompt and an opt-out flag in the "apprater" preferences. doRate updates the count and,
 * once the prompt is due, shows the dialog through showRateDialog. The dialog's rate button opens
 * the store page and sets the opt-out flag, so later calls skip the prompt.
 */
package hundred.five.easy.music.equalizer;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class AppRater
{
	private final static int LAUNCHES_UNTIL_PROMPT = 0;
	private final static int DAYS_UNTIL_PROMPT = 0;

	private Context context;
	/**
	 * Per-instance guard: once this object has shown the dialog, it never shows it again, even
	 * while the stored opt-out flag is still false.
	 */
	private Boolean showDialog=true;
	private SharedPreferences prefs;

	public AppRater(Context mContext)
	{
		this.context=mContext;
		prefs=mContext.getSharedPreferences("apprater",Context.MODE_PRIVATE);
	}

	public Boolean doRate()
	{
		if(showDialog && !prefs.getBoolean("dontshowagain",false))
		{
			SharedPreferences.Editor editor=prefs.edit();

			long launch_count=prefs.getLong("launch_count",0l);
			launch_count+=1;
			editor.putLong("launch_count",launch_count);
			editor.commit();

			// With both thresholds at 0, launch_count is at least 1 here, so this early return is
			// not taken and the first counted call goes on to the date test.
			if(LAUNCHES_UNTIL_PROMPT>launch_count) return false;

			// Nothing writes this key before the first prompt, so it reads 0 and the time test
			// below passes; afterwards it holds the time of the last prompt.
			Long date_firstlaunch=prefs.getLong("date_firstlaunch",0);

			if(DAYS_UNTIL_PROMPT<=launch_count && System.currentTimeMillis()>=date_firstlaunch+(DAYS_UNTIL_PROMPT))
			{
				showRateDialog(editor);
				editor.putLong("date_firstlaunch",System.currentTimeMillis());
				editor.commit();
				showDialog=false;
				return false;
			}
		}
		// True when the prompt is turned off or not yet due; the branch above returns false right
		// after showing it.
		return true;
	}

	public void showRateDialog(final SharedPreferences.Editor editor)
	{
		final Dialog dialog=new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.rate_dialog);
		Button rateButton=(Button) dialog.findViewById(R.id.i_love_it);
		rateButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				try
				{
					context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+context.getPackageName())));
				}
				catch (ActivityNotFoundException e)
				{
					// No store app on the device: there is no page to open.
				}
				// Rating, even when no store app could open, stops the prompts for good; "Maybe
				// later" only dismisses, so a new AppRater may prompt again.
				SharedPreferences.Editor ed3=prefs.edit();
				ed3.putBoolean("dontshowagain",true);
				ed3.commit();
				dialog.dismiss();
			}
		});

		Button maybeLaterButton=(Button) dialog.findViewById(R.id.maybe_later);
		maybeLaterButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick (View v)
			{
				dialog.dismiss();
			}
		});

		Button anotherCoolApp=(Button) dialog.findViewById(R.id.another_cool_app_btn);
		anotherCoolApp.setVisibility(View.GONE);

		dialog.show();
	}
}
