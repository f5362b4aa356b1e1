/*
 * Robolectric tests of the launcher and the article screen. The first fills MainActivity, checks
 * each list's row count, then taps rows and buttons and checks the intents they start. The second
 * opens ArticleDetailActivity with a hand-built DataModel and reads its views back.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.tap;
import static tai.mengzhu.circle.Screens.tapRow;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.thgpdb.rcdvsss.nhmpivq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.AskActivity;
import tai.mengzhu.circle.activty.BookshelfActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.entity.BookModel;
import tai.mengzhu.circle.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherFillsEveryListAndEachTapOpensItsScreen() {
        // setup() creates, starts and resumes the activity, so initView has run and the lists are
        // filled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] lists = {R.id.homeMenus, R.id.tab2Menus, R.id.featuredBooks, R.id.homeList1, R.id.homeList2,
                R.id.authorList, R.id.askList, R.id.tab3List, R.id.imageBooks};
        // Sizes pair with lists by index, in the order the lists are built on the page.
        int[] sizes = {4, 6, 10, 4, 6, 4, 3, 20, 4};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(sizes[i], Screens.adapter(main, lists[i]).getItemCount());
        }

        // tapRow returns the intent that the tapped row started.
        Intent more = tapRow(main, R.id.homeMenus, 0);
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("异能", ((BookModel) more.getSerializableExtra("model")).type);
        assertEquals("丧尸", ((BookModel) tapRow(main, R.id.tab2Menus, 1).getSerializableExtra("model")).type);
        assertEquals("ip", ((BookModel) tapRow(main, R.id.featuredBooks, 0).getSerializableExtra("model")).title);

        // Only image books add the int "type" extra 1 next to the BookModel.
        Intent byType = tapRow(main, R.id.imageBooks, 0);
        assertEquals(1, byType.getIntExtra("type", 0));
        assertTrue(byType.getSerializableExtra("model") instanceof BookModel);

        // A ModelDao row must carry non-empty content into the article.
        Intent article = tapRow(main, R.id.homeList2, 0);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertFalse(((DataModel) article.getSerializableExtra("model")).content.isEmpty());

        // Each author row holds a nested list; tapping the first cover's image fires
        // Tab2Adapter3's DataModel listener.
        RecyclerView covers = Screens.row(main, R.id.authorList, 0).findViewById(R.id.list);
        tap(covers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img));
        assertTrue(shadowOf(main).getNextStartedActivity().getSerializableExtra("model") instanceof DataModel);

        Intent ask = tapRow(main, R.id.askList, 2);
        assertEquals(AskActivity.class.getName(), ask.getComponent().getClassName());
        // The ask row's position becomes the question type.
        assertEquals(2, ask.getIntExtra("type", -1));

        // The third quotation row reads its body from assets, and the body starts with the quoted
        // title.
        DataModel quote = (DataModel) tapRow(main, R.id.tab3List, 2).getSerializableExtra("model");
        assertEquals("齐先生，在吗？", quote.title);
        assertTrue(quote.content.startsWith("“齐先生，在吗？”这是"));

        tap(main.findViewById(R.id.topbar_right_btn));
        assertEquals(BookshelfActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void articleShowsItsModel() {
        DataModel model = new DataModel("剑影长歌", "少年离开故乡。");
        model.author = "云中鹤";
        // The intent is built from a real MainActivity context, with the DataModel sent as a
        // serializable extra, as ArticleDetailActivity.start() does.
        Intent intent = new Intent(Robolectric.setupActivity(MainActivity.class), ArticleDetailActivity.class).putExtra("model", model);
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals("剑影长歌", Screens.title(article, R.id.topbar));
        assertEquals("云中鹤", Screens.text(article, R.id.author));
        assertEquals("少年离开故乡。", Screens.text(article, R.id.content));
    }
}
