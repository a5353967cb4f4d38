/*
 * Boots the app from its launcher intent under Robolectric and waits for the splash activity to
 * start its next screen. It then builds that screen and prints every non-empty text in its view
 * tree. Nothing is asserted; the printed lines are the output.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the phone does: the launcher activity, then the screen the splash moves on to,
 * whose texts it prints. Run: mvn -B -ntp test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(activityOf(launch), launch).setup().get();
		System.out.println("Started " + splash.getClass().getSimpleName());
		Intent next = null;
		// Polls up to 150 times at 100 ms, about 15 seconds, idling the main looper each round so
		// the splash's posted or delayed work can run. If nothing starts in that time, next stays
		// null and activityOf throws on it.
		for (int wait = 0; wait < 150 && next == null; wait++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			next = Shadows.shadowOf(splash).getNextStartedActivity();
		}
		Activity screen = Robolectric.buildActivity(activityOf(next), next).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("Reached " + screen.getClass().getSimpleName() + ":");
		print(screen.getWindow().getDecorView());
	}

	private static Class<? extends Activity> activityOf(Intent intent) throws ClassNotFoundException {
		// The started intent names its activity by class name, which is loaded and narrowed to
		// Activity.
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}

	private static void print(View view) {
		// Walks the tree depth-first in child order. Buttons are printed too, since Button extends
		// TextView.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
