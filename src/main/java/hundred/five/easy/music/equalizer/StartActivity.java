/*
 * Forwards each launch to MainActivity and finishes at once, so this activity does not stay in the
 * back stack behind the EQ screen.
 */
package hundred.five.easy.music.equalizer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// ========================================================================================================
// Launcher activity: opens the EQ screen and closes itself.
public class StartActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
