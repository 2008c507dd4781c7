/*
 * Follows the launch step by step instead of through Host.launch. It checks that the launcher
 * intent names StartActivity, that StartActivity finishes after forwarding to MainActivity, and
 * that the opened screen runs full screen with its first band label set.
 */
package hundred.five.easy.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launcherOpensTheEqScreenFullScreen() throws Exception
	{
		Host host = new Host();
		Intent launcher = host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName());
		assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
		Activity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
		// setup runs onCreate, where StartActivity has already called finish.
		assertTrue(start.isFinishing());
		Intent next = shadowOf(host.app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		// Host.open builds MainActivity from the forwarded intent and settles its service and
		// tasks.
		MainActivity main = host.open(next);
		// FLAG_FULLSCREEN hides the status bar for this window.
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// The first band label shows the layout was inflated and filled from the device's bands.
		assertEquals("60 Hz", ((TextView) main.findViewById(R.id.textView1)).getText().toString());
	}
}
