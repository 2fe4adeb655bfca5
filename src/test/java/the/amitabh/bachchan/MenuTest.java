/*
 * Robolectric navigation tests. One follows the launcher named by the manifest through the splash
 * to the main menu. The others click each menu button and read the intent Robolectric records in
 * place of starting the activity. A shared helper checks that one click records exactly one
 * intent, naming the expected class.
 */
package the.amitabh.bachchan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 3: the start, the main menu and the quiz-set menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** The README's start command runs this: launcher, splash, main menu. */
	@Test
	public void launcherWaitsOutTheSplashAndOpensTheMainMenu() throws Exception {
		// The launcher is looked up from the package manager rather than named, so the test
		// follows whichever activity the manifest marks as launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("the.amitabh.bachchan");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		Intent next = null;
		// Polls the recorded starts every 100 ms for at most 15 s, leaving as soon as one appears;
		// if none does, next stays null and the class-name assertion throws a
		// NullPointerException.
		for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end;) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(AmitabhBachchanActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Robolectric only records the intent, so the menu is built from it by hand to prove the
		// handoff reaches a shown menu.
		Activity menu = Robolectric.buildActivity(AmitabhBachchanActivity.class, next).setup().get();
		assertTrue(menu.findViewById(R.id.quizbutton).isShown());
		System.out.println("Reached the main menu: " + menu.getClass().getSimpleName());
	}

	@Test
	public void mainMenuButtonsOpenTheirScreensAndExitCloses() {
		Activity menu = Robolectric.buildActivity(AmitabhBachchanActivity.class).setup().get();
		assertOpens(menu, R.id.quizbutton, SecondMenu.class);
		assertOpens(menu, R.id.infobutton, Info.class);
		assertOpens(menu, R.id.termsbutton, Terms.class);
		// Exit is clicked last because finish marks the menu as finishing.
		menu.findViewById(R.id.exitbutton).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void quizSetMenuButtonsOpenTheirSets() {
		Activity menu = Robolectric.buildActivity(SecondMenu.class).setup().get();
		assertOpens(menu, R.id.quizset1button, QuizSet1.class);
		assertOpens(menu, R.id.quizset2button, QuizSet2.class);
		assertOpens(menu, R.id.quizset3button, QuizSet3.class);
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so a null second call proves the click
	 * started just one activity and leaves the record empty for the next button.
	 */
	private static void assertOpens(Activity menu, int button, Class<?> screen) {
		menu.findViewById(button).performClick();
		assertEquals(screen.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}
