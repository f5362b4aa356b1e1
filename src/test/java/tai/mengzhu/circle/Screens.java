/*
 * Helpers that drive a Robolectric activity as a user would: they find views by id, click them,
 * drain the main looper so posted work runs, and read back started intents, titles and texts.
 * tapRow chains row, tap and the shadow's next started activity, so a test gets the launched
 * intent from one call.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/** What the tests do to screens the way a user would: tap, read titles and texts. */
final class Screens {
    static void idle() {
        // Runs the tasks queued on the paused main looper. Without this, work that a click posts
        // would not have happened by the time the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static BaseQuickAdapter<?, ?> adapter(Activity activity, int listId) {
        // Throws ClassCastException if the list's adapter is not a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter();
    }

    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, such as one
        // off screen, so this line then throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent tapRow(Activity activity, int listId, int position) {
        tap(row(activity, listId, position));
        return shadowOf(activity).getNextStartedActivity();
    }

    static String title(Activity activity, int topBarId) {
        return ((QMUITopBarLayout) activity.findViewById(topBarId)).getTitleView().getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** True when some visible text under the view contains the given text. */
    static boolean shows(View view, String text) {
        // The search is depth first. A matching TextView returns at once; otherwise each child of
        // a ViewGroup is searched in order until one matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
