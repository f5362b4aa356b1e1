/*
 * Robolectric tests of the list screen opened with a BookModel extra: they check the top bar
 * title, how many rows the list adapter holds, and which screen a tapped row starts. The open
 * helper builds the intent, runs the activity through setup, and hands it to Screens for reading
 * and tapping.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.thgpdb.rcdvsss.nhmpivq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.entity.BookModel;
import tai.mengzhu.circle.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    /**
     * Leaves the type extra out when type is null, so the first test covers how the screen behaves
     * when no type is passed.
     */
    private MoreActivity open(BookModel model, Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("model", model);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
    }

    @Test
    public void typeZeroTitlesByTitleAndListsAtMostFiveBooksOfItsType() {
        MoreActivity more = open(new BookModel("", "ip", "玄幻"), null);
        // With no type, the second constructor argument becomes the title.
        assertEquals("ip", Screens.title(more, R.id.topbar));
        // Exactly five rows are expected, and each title must start with the third constructor
        // argument followed by a middle dot.
        assertEquals(5, Screens.adapter(more, R.id.list).getData().size());
        for (Object book : Screens.adapter(more, R.id.list).getData()) {
            assertTrue(((DataModel) book).title.startsWith("玄幻·"));
        }
        DataModel first = (DataModel) Screens.adapter(more, R.id.list).getData().get(0);
        // The row is tapped only after its model is read, so the intent can be checked against it.
        // The first row's model must come back as the Serializable "model" extra of the started
        // ArticleDetailActivity intent.
        Intent article = Screens.tapRow(more, R.id.list, 0);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(first.title, ((DataModel) article.getSerializableExtra("model")).title);
    }

    @Test
    public void typeOneTitlesByTypeAndListsTheNovelsOfThatType() {
        // With type 1, the second constructor argument is ignored. The third argument becomes the
        // title and picks the list, which must hold three rows.
        MoreActivity more = open(new BookModel("", "ignored", "都市"), 1);
        assertEquals("都市", Screens.title(more, R.id.topbar));
        assertEquals(3, Screens.adapter(more, R.id.list).getData().size());
    }
}
