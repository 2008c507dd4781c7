/*
 * Drives the two dialogs MainActivity can show, through a Host that launches the app as a phone
 * would: the tip shown at launch and the rating dialog shown on Back. Each test reads the shown
 * dialog, clicks its buttons and lets Host settle. It then checks the saved preference, the
 * started intent and whether the activity is finishing. Settings persist between launches within
 * one test, which is what the repeat launches rely on.
 */
package hundred.five.easy.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest
{
	private final Host host = new Host();

	/**
	 * A dismissed dialog is still the latest one, so isShowing is what tells a closed dialog
	 * apart; null means nothing is on screen.
	 */
	private Dialog shownDialog()
	{
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/**
	 * Settling after the click lets whatever the button posted or started run before the test
	 * asserts.
	 */
	private void click(Dialog dialog, int button) throws Exception
	{
		dialog.findViewById(button).performClick();
		host.settle();
	}

	@Test
	public void tipShowsUntilStopped() throws Exception
	{
		host.launch();
		Dialog tip = shownDialog();
		String text = ((TextView) tip.findViewById(R.id.textView1)).getText().toString();
		assertTrue(text, text.startsWith("For maximum results"));
		click(tip, R.id.gotItButton);
		assertNull(shownDialog());
		// Got it keeps the flag true, so the next launch shows the tip again; Stop it below turns
		// it off for good.
		assertTrue(host.settings().getBoolean("showPopupDialog", true));

		host.launch();
		click(shownDialog(), R.id.stopItButton);
		assertNull(shownDialog());
		assertFalse(host.settings().getBoolean("showPopupDialog", true));
		host.launch();
		assertNull(shownDialog());
	}

	@Test
	public void noTipWithAWiredHeadset() throws Exception
	{
		((AudioManager) host.app.getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
		// A plugged wired headset alone suppresses the tip; the flag is still unset here.
		host.launch();
		assertNull(shownDialog());
	}

	/**
	 * Turning the tip off first keeps it from being the latest dialog, so the rating dialog opened
	 * by Back is the one the tests read.
	 */
	private MainActivity launchWithoutTip() throws Exception
	{
		host.settings().edit().putBoolean("showPopupDialog", false).commit();
		return host.launch();
	}

	@Test
	public void backAsksForARatingThenCloses() throws Exception
	{
		MainActivity main = launchWithoutTip();
		main.onBackPressed();
		// The first Back does not close the screen; it opens the rating dialog instead.
		assertFalse(main.isFinishing());
		Dialog rating = shownDialog();
		// The other-app button is in the layout but stays hidden.
		assertFalse(rating.findViewById(R.id.another_cool_app_btn).isShown());
		click(rating, R.id.i_love_it);
		assertNull(shownDialog());
		Intent store = shadowOf(host.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=hundred.five.easy.music.equalizer", store.getDataString());
		main.onBackPressed();
		assertTrue(main.isFinishing());

		// Once rated, a fresh launch finishes on the first Back with no dialog.
		MainActivity again = host.launch();
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}

	@Test
	public void maybeLaterOnlyClosesTheDialog() throws Exception
	{
		MainActivity main = launchWithoutTip();
		main.onBackPressed();
		click(shownDialog(), R.id.maybe_later);
		assertNull(shownDialog());
		assertNull(shadowOf(host.app).getNextStartedActivity());
		main.onBackPressed();
		assertTrue(main.isFinishing());

		// Maybe later is not remembered: a fresh launch asks again on Back.
		MainActivity again = host.launch();
		again.onBackPressed();
		assertFalse(again.isFinishing());
	}
}
