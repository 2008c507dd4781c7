// Stand-in for the ad library hundred.five.tools.ads: it shows no ads and loads none. It only hands
// Back to the AppRater it is given, which nothing else calls.
package hundred.five.tools.ads;

import android.app.Activity;

import hundred.five.easy.music.equalizer.AppRater;

public class HfAds
{
	public interface OnSplashClose
	{
		void onSplashClose();
	}

	public HfAds(Activity activity, OnSplashClose onSplashClose)
	{
	}

	public void onCreate()
	{
	}

	public void onResume()
	{
	}

	public void onPause()
	{
	}

	public void loadAppNext()
	{
	}

	// True lets the activity close; false keeps it open while the rating dialog shows.
	public boolean onBackPressed(AppRater appRater)
	{
		return appRater.doRate();
	}
}
