package the.amitabh.bachchan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the splash layout, then after a fixed delay closes itself and opens
 * AmitabhBachchanActivity.
 */
public class SplashScreen extends Activity {

	/**
	 * Delay in milliseconds, so 10000 keeps the splash up for 10 seconds.
	 */
	private long Delay = 10000;
	private Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must run before setContentView, or the window feature request is rejected.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER,
				WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);

		setContentView(R.layout.splash);

		final TimerTask DelayTask = new TimerTask() {
			@Override
			public void run() {
				// Finishing first keeps the splash out of the back stack, so Back from the next
				// screen does not return here.
				finish();
				Intent mainIntent = new Intent().setClass(
						SplashScreen.this, AmitabhBachchanActivity.class); // After
																	// loading
																	// start
																	// this
																	// activity
				SplashScreen.this.startActivity(mainIntent);
			}
		};

		// timer to stop the splash screen after the delay
		timer = new Timer();
		// The task runs once on the Timer's own thread, not the UI thread.
		timer.schedule(DelayTask, Delay);

	}

	@Override
	public void onDestroy() {
		// A splash closed early, or recreated on rotation, must not open the main screen later.
		timer.cancel();
		super.onDestroy();
	}
}
