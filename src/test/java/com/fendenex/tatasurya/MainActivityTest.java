/*
 * Robolectric tests launch MainActivity through the package's launcher intent and play its quiz,
 * using a separate pertanyaan instance as the answer key. The helpers build on each other:
 * shownQuestion finds the displayed question's index in the bank and checks its four choices.
 * answer then uses that index to click a right or wrong button, and gameOver answers once right
 * and once wrong to get the final dialog. Tests that click a dialog button idle the main looper
 * before checking what the click did.
 */
package com.fendenex.tatasurya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A separate instance from the activity's, so the tests only pass while its questions, choices
     * and correct answers match what the screen shows.
     */
    private final pertanyaan bank = new pertanyaan();
    private MainActivity activity;
    private Intent launch;

    @Before
    public void startFromLauncher() {
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fendenex.tatasurya");
        // setup() runs the activity through create, start and resume, so its views exist before
        // any test reads them.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<Button> buttons() {
        return Arrays.asList(activity.findViewById(R.id.jawab1), activity.findViewById(R.id.jawab2),
                activity.findViewById(R.id.jawab3), activity.findViewById(R.id.jawab4));
    }

    private List<String> choices(int i) {
        return Arrays.asList(bank.getPilihan1(i), bank.getPilihan2(i), bank.getPilihan3(i), bank.getPilihan4(i));
    }

    /** Index of the question on screen, checked to show that question's four choices in order. */
    private int shownQuestion() {
        // indexOf matches the on-screen text with equals and returns -1 when the text is not in
        // mPertanyaan, which the assert below rejects.
        int i = Arrays.asList(bank.mPertanyaan).indexOf(text(R.id.pertanyaan));
        assertTrue(i >= 0);
        assertEquals(choices(i), Arrays.asList(text(R.id.jawab1), text(R.id.jawab2), text(R.id.jawab3),
                text(R.id.jawab4)));
        return i;
    }

    private void answer(boolean right) {
        String correct = bank.getCorrectJawaban(shownQuestion());
        for (Button b : buttons()) {
            // Clicks the first button whose match with the correct answer equals the request, so
            // with right false it clicks the first wrong choice. If no button qualifies, nothing
            // is clicked.
            if (b.getText().toString().equals(correct) == right) {
                b.performClick();
                return;
            }
        }
    }

    private AlertDialog gameOver() {
        // One right answer makes the score 1, which is why the game-over message is expected to
        // end in "Anda1".
        answer(true);
        answer(false);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void launcherShowsScoreQuestionAndItsChoices() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("Nilai:0", text(R.id.nilai));
        shownQuestion();
    }

    @Test
    public void rightAnswerAddsPointAndShowsNextQuestion() {
        answer(true);
        assertEquals("Nilai:1", text(R.id.nilai));
        shownQuestion();
        answer(true);
        assertEquals("Nilai:2", text(R.id.nilai));
        // A button whose text is an equal but distinct String still counts as right.
        int i = shownQuestion();
        // This index lookup is valid because shownQuestion already checked that the buttons show
        // the bank's choices in order.
        Button right = buttons().get(choices(i).indexOf(bank.getCorrectJawaban(i)));
        right.setText(new String(right.getText().toString()));
        right.performClick();
        assertEquals("Nilai:3", text(R.id.nilai));
    }

    @Test
    public void wrongAnswerShowsGameOverThatCannotBeCancelled() {
        AlertDialog dialog = gameOver();
        assertEquals("Game Over Scor Anda1", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("NEW GAME", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("EXIT", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void newGameStartsMainActivityAtZero() {
        gameOver().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work queued by the click before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Builds a new activity from the started intent to show that a new game begins with a
        // score of 0.
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Nilai:0", text(R.id.nilai));
    }

    @Test
    public void exitFinishesActivity() {
        gameOver().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyCorrectAnswerIsOneOfItsRowsChoices() {
        // Checks every row of the bank directly, without the activity, so a row with no matching
        // choice is caught even if it is never shown.
        for (int i = 0; i < bank.mPertanyaan.length; i++) {
            assertTrue(choices(i).contains(bank.getCorrectJawaban(i)));
        }
    }
}
