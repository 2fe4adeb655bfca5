/*
 * Robolectric tests for the Info and Terms activities, both routed through one helper. It builds
 * the activity through its lifecycle, then checks that the scrolling text view opens with given
 * words, holds them once, uses the given colour and sits directly inside a ScrollView.
 */
package the.amitabh.bachchan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 and 6: the Info and Terms screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoTermsTest {

	@Test
	public void infoShowsTheNoticeOnceInYellow() {
		assertScrollingTextOnce(Info.class, "This application is owned", Color.YELLOW);
	}

	@Test
	public void termsShowsTheTermsOnceInBlue() {
		assertScrollingTextOnce(Terms.class, "This is a proprietary", Color.BLUE);
	}

	private static void assertScrollingTextOnce(Class<? extends Activity> screen, String start, int colour) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		TextView tv = (TextView) activity.findViewById(R.id.textViewWithScroll);
		String text = tv.getText().toString();
		assertTrue(text, text.startsWith(start));
		// First and last index agree only when the phrase occurs exactly once, so text repeated in
		// the view fails here.
		assertEquals(text.indexOf(start), text.lastIndexOf(start));
		assertEquals(colour, tv.getCurrentTextColor());
		// Only the immediate parent is checked; any layout between the text and the ScrollView
		// would fail this.
		assertTrue(tv.getParent() instanceof ScrollView);
	}
}
