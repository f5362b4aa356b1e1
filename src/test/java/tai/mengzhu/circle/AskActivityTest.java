/*
 * Robolectric tests of the quiz screen AskActivity, opened with the "type" extra that selects a
 * question set from AskModel.getTab2Ask(). rightOption() looks up the question on screen in the
 * model by its text to learn which option is right. Taps then check the right and wrong counters,
 * the option backgrounds and the tips at either end. The last test checks the question data alone,
 * with no screen.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.tap;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import com.thgpdb.rcdvsss.nhmpivq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.AskActivity;
import tai.mengzhu.circle.entity.AskModel;
import tai.mengzhu.circle.entity.QueEntity;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {
    /**
     * The options are indexed A to D, matching AnswerTrue's letter minus 'A'.
     */
    private static final int[] OPTIONS = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD};

    private static AskActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(AskActivity.class, intent).setup().get();
    }

    /** The option index (0 for A) of the right answer to the question on screen. */
    private static int rightOption(AskActivity ask, int type) {
        String question = Screens.text(ask, R.id.tvQuestion);
        for (QueEntity entity : AskModel.getTab2Ask().get(type).mQueEntities) {
            if (entity.Question.equals(question)) {
                // An answer of "C" gives 'C' - 'A' = 2, the third option.
                return entity.AnswerTrue.charAt(0) - 'A';
            }
        }
        // Reaching here means the screen shows no question of that type.
        throw new AssertionError("not a question of type " + type + ": " + question);
    }

    private static int background(AskActivity ask, int option) {
        Drawable drawable = ask.findViewById(OPTIONS[option]).getBackground();
        // Robolectric records the resource a drawable came from, so backgrounds can be compared
        // with mipmap ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void answersAreCountedOnceAndHighlighted() {
        AskActivity ask = open(1);
        assertEquals("仙侠类题目", Screens.title(ask, R.id.topBar));
        int right = rightOption(ask, 1);
        tap(ask.findViewById(OPTIONS[right]));
        assertEquals("1", Screens.text(ask, R.id.update_right));
        assertEquals(R.mipmap.subject_item_double_sel, background(ask, right));
        // After a right answer the other options are disabled.
        assertFalse(ask.findViewById(OPTIONS[(right + 1) % 4]).isEnabled());

        tap(ask.findViewById(R.id.tvNext));
        right = rightOption(ask, 1);
        // (right + 1) % 4 always picks a different option, wrapping 3 to 0.
        int wrong = (right + 1) % 4;
        tap(ask.findViewById(OPTIONS[wrong]));
        assertEquals("1", Screens.text(ask, R.id.update_rong));
        assertEquals(R.mipmap.subject_item_double_sel, background(ask, right));
        assertEquals(R.mipmap.subject_item_double_nor, background(ask, wrong));

        // Leaving and returning must not count the answer again or lose the wrong option's
        // highlight.
        tap(ask.findViewById(R.id.tvPre));
        tap(ask.findViewById(R.id.tvNext));
        assertEquals("1", Screens.text(ask, R.id.update_right));
        assertEquals("1", Screens.text(ask, R.id.update_rong));
        assertEquals(R.mipmap.subject_item_double_nor, background(ask, wrong));
    }

    @Test
    public void steppingPastEitherEndShowsATipAndStays() {
        AskActivity ask = open(0);
        int count = AskModel.getTab2Ask().get(0).mQueEntities.size();
        String first = Screens.text(ask, R.id.tvQuestion);
        tap(ask.findViewById(R.id.tvPre));
        assertTrue(tipShown("已经是第一题了"));
        assertEquals(first, Screens.text(ask, R.id.tvQuestion));
        // From the first question, count - 1 taps reach the last, so the extra tap must show the
        // last-question tip. With 5 questions the 5th tap shows it, and 4 taps back return to the
        // first.
        for (int i = 0; i < count; i++) {
            tap(ask.findViewById(R.id.tvNext));
        }
        assertTrue(tipShown("已经是最后一题了"));
        for (int i = 1; i < count; i++) {
            tap(ask.findViewById(R.id.tvPre));
        }
        assertEquals(first, Screens.text(ask, R.id.tvQuestion));
    }

    @Test
    public void noWrongOptionShowsTheRightAnswersText() {
        for (AskModel model : AskModel.getTab2Ask()) {
            for (QueEntity entity : model.mQueEntities) {
                List<String> options = Arrays.asList(entity.An1, entity.An2, entity.An3, entity.An4);
                String right = options.get(entity.AnswerTrue.charAt(0) - 'A');
                // Equal first and last indexes mean the right answer's text appears in exactly one
                // option; the question serves as the failure message.
                assertEquals(entity.Question, options.indexOf(right), options.lastIndexOf(right));
            }
        }
    }

    private static boolean tipShown(String text) {
        // Only the latest dialog is checked, and it must still be showing and contain the text.
        Dialog tip = ShadowDialog.getLatestDialog();
        View content = tip.getWindow().getDecorView();
        return tip.isShowing() && Screens.shows(content, text);
    }
}
