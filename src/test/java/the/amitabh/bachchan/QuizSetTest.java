/*
 * Robolectric tests that play quiz sets and compare the screen with each set's question, option
 * and answer asset files. Each set keeps its current question index in static field p and its
 * score in num, which outlive activity instances. So they are cleared before every test, and some
 * tests seed them before building a set. Helpers check the radio option matching a given text and
 * press OK, returning the latest dialog. They press a dialog button and drain the main looper.
 * They compare the four option texts with the file lines for a question.
 */
package the.amitabh.bachchan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 4: playing a quiz set. */
@RunWith(RobolectricTestRunner.class)
public class QuizSetTest {
	/**
	 * Radio ids in display order; index i pairs with the i-th option line of a question.
	 */
	private static final int[] OPTIONS = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};

	@Before
	public void resetStoredQuestionAndScore() {
		// Static fields survive between tests, so without this reset a test would start on another
		// test's question and score.
		QuizSet1.p = QuizSet2.p = QuizSet3.p = 0;
		QuizSet1.num = QuizSet2.num = QuizSet3.num = 0;
	}

	@Test
	public void setOpensOnQuestionOneScoresTheRightOptionAndMovesOn() throws IOException {
		String[] questions = lines("I Questions"), options = lines("I Options"), answers = lines("I Answers");
		Activity quiz = Robolectric.buildActivity(QuizSet1.class).setup().get();
		// On opening, the stored question is shown with "..." appended; questions reached by
		// moving on appear bare, as checked below.
		assertEquals(questions[0] + "...", text(quiz, R.id.text1));
		assertOptions(quiz, options, 0);

		AlertDialog dialog = answer(quiz, answers[0]);
		// A right answer adds 10, taking the score from 0 to 10.
		assertEquals("Score : 10", text(quiz, R.id.text3));
		assertEquals(" Excellent !!! Congratz ", shadowOf(dialog).getMessage().toString());

		// The negative button moves to the next question; the positive one quits, as a later test
		// shows.
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(questions[1], text(quiz, R.id.text1));
		assertOptions(quiz, options, 1);
		// -1 means no option is checked, so moving on clears the previous choice.
		assertEquals(-1, ((RadioGroup) quiz.findViewById(R.id.QueGroup1)).getCheckedRadioButtonId());
	}

	@Test
	public void okWithNothingChosenShowsTheCustomToastAndNoDialog() {
		Activity quiz = Robolectric.buildActivity(QuizSet1.class).setup().get();
		quiz.findViewById(R.id.button).performClick();
		assertEquals(R.id.customToastLayout, ShadowToast.getLatestToast().getView().getId());
		// Null shows no dialog was raised, so an empty choice stops at the toast.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void wrongOptionKeepsTheScoreAndNamesTheAnswer() throws IOException {
		String[] options = lines("I Options"), answers = lines("I Answers");
		// Seeded before building so an unchanged score of 30 stands apart from the reset value 0.
		QuizSet1.num = 30;
		Activity quiz = Robolectric.buildActivity(QuizSet1.class).setup().get();
		// Takes option 0 unless it is the answer, then option 1, so the choice is always wrong.
		String wrong = options[0].equals(answers[0]) ? options[1] : options[0];
		AlertDialog dialog = answer(quiz, wrong);
		assertEquals(30, QuizSet1.num);
		assertEquals("Oops! Right Answer is : " + answers[0], shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void quitResetsTheStoredQuestionAndScoreAndCloses() throws IOException {
		QuizSet1.p = 3;
		QuizSet1.num = 30;
		Activity quiz = Robolectric.buildActivity(QuizSet1.class).setup().get();
		// Answers stored question 3 correctly and presses the positive button, which must clear
		// both fields and finish the activity.
		click(answer(quiz, lines("I Answers")[3]), AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, QuizSet1.p);
		assertEquals(0, QuizSet1.num);
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void setOpenedOnAStoredQuestionShowsThatQuestionsOptions() throws IOException {
		QuizSet2.p = 5;
		Activity quiz = Robolectric.buildActivity(QuizSet2.class).setup().get();
		assertEquals(lines("II Questions")[5] + "...", text(quiz, R.id.text1));
		assertOptions(quiz, lines("II Options"), 5);
		answer(quiz, lines("II Answers")[5]);
		assertEquals("Score : 10", text(quiz, R.id.text3));
	}

	@Test
	public void everySetPlaysThroughNextToItsLastQuestionAndClosesKeepingIt() throws Exception {
		// last is the final question index: the 20-question sets end at 19, the 15-question third
		// set at 14.
		playToTheEnd(QuizSet1.class, "I", 19);
		playToTheEnd(QuizSet2.class, "II", 19);
		playToTheEnd(QuizSet3.class, "III", 14);
	}

	@Test
	public void everySetsFilesHaveTheirLineCountsAndEachAnswerIsOneOfItsOptions() throws IOException {
		for (String set : new String[] {"I", "II", "III"}) {
			int count = set.equals("III") ? 15 : 20;
			String[] options = lines(set + " Options"), answers = lines(set + " Answers");
			assertEquals(set, count, lines(set + " Questions").length);
			assertEquals(set, count * 4, options.length);
			assertEquals(set, count, answers.length);
			for (int q = 0; q < count; q++) {
				assertTrue(set + " " + q, Arrays.asList(options).subList(q * 4, q * 4 + 4).contains(answers[q]));
			}
		}
	}

	private static void playToTheEnd(Class<? extends Activity> set, String name, int last) throws Exception {
		String[] questions = lines(name + " Questions"), answers = lines(name + " Answers");
		Activity quiz = Robolectric.buildActivity(set).setup().get();
		// Answers questions 0 to last-1 correctly, advancing each time; the set must still be open
		// before every answer.
		for (int q = 0; q < last; q++) {
			assertFalse(name + " " + q, quiz.isFinishing());
			click(answer(quiz, answers[q]), AlertDialog.BUTTON_NEGATIVE);
		}
		assertEquals(questions[last], text(quiz, R.id.text1));
		// Each correct answer adds 10; the first set's 19 answers give "Score : 190".
		assertEquals("Score : " + last * 10, text(quiz, R.id.text3));
		assertTrue(quiz.isFinishing());
		// Reaching the last question finishes the set but leaves p at last, unlike quitting. It is
		// read by reflection because the set class arrives as a Class; a null target works because
		// p is static.
		assertEquals(last, set.getField("p").getInt(null));
	}

	private static AlertDialog answer(Activity quiz, String choice) {
		for (int id : OPTIONS) {
			RadioButton option = (RadioButton) quiz.findViewById(id);
			// Checks any option whose text equals the choice; when none match, nothing is checked.
			if (option.getText().toString().equals(choice)) {
				option.setChecked(true);
			}
		}
		quiz.findViewById(R.id.button).performClick();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs work the click posted, so the next question or the finish is
		// visible to the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertOptions(Activity quiz, String[] options, int question) {
		for (int i = 0; i < 4; i++) {
			assertEquals(options[question * 4 + i], text(quiz, OPTIONS[i]));
		}
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String[] lines(String file) throws IOException {
		// Opens "files/AB Quiz <name>.txt" from the app assets as UTF-8 and returns one entry per
		// line, without line breaks.
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				RuntimeEnvironment.getApplication().getAssets().open("files/AB Quiz " + file + ".txt"), "UTF-8"));
		List<String> lines = new ArrayList<String>();
		for (String line; (line = reader.readLine()) != null;) {
			lines.add(line);
		}
		return lines.toArray(new String[0]);
	}
}
