package hundred.five.easy.music.equalizer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.os.AsyncTask;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Plays the phone's part: starts the launcher, runs the service the app starts, lets its tasks finish. */
class Host
{
	final Application app = RuntimeEnvironment.getApplication();
	private EqService service;
	private int startId;

	SharedPreferences settings()
	{
		return app.getSharedPreferences("EasyMusicEqualizer", Context.MODE_PRIVATE);
	}

	/** The Equalizer that EqService holds. */
	Equalizer equalizer()
	{
		return ReflectionHelpers.getField(service, "equalizer");
	}

	/** Taps the launcher icon and follows StartActivity to the screen it opens. */
	MainActivity launch() throws Exception
	{
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> first = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		Robolectric.buildActivity(first, launcher).setup();
		return open(shadowOf(app).getNextStartedActivity());
	}

	MainActivity open(Intent intent) throws Exception
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		settle();
		return main;
	}

	/** Runs the main looper and the services the app started, then waits for its background tasks. */
	void settle() throws Exception
	{
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null)
		{
			if (service == null)
			{
				// A phone queues the first start right behind the create, with no main-looper turn
				// between them; the controller's create() would idle the looper there.
				service = Robolectric.buildService(EqService.class, intent).get();
				service.onCreate();
			}
			service.onStartCommand(intent, 0, ++startId);
		}
		// AsyncTasks run one after another: once this one runs, those before it are done.
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue("a background task never ended", done.await(5, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
