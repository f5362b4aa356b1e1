package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
    private MoreActivity open(BookModel model, Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("model", model);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
    }

    private static BaseQuickAdapter<?, ?> adapter(MoreActivity more) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) more.findViewById(R.id.list)).getAdapter();
    }

    @Test
    public void typeZeroTitlesByTitleAndListsAtMostFiveBooksOfItsType() {
        MoreActivity more = open(new BookModel("", "ip", "玄幻"), null);
        assertEquals("ip", Screens.title(more, R.id.topbar));
        assertEquals(5, adapter(more).getData().size());
        for (Object book : adapter(more).getData()) {
            assertTrue(((DataModel) book).title.startsWith("玄幻·"));
        }
        DataModel first = (DataModel) adapter(more).getData().get(0);
        Intent article = Screens.tapRow(more, R.id.list, 0);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(first.title, ((DataModel) article.getSerializableExtra("model")).title);
    }

    @Test
    public void typeOneTitlesByTypeAndListsTheNovelsOfThatType() {
        MoreActivity more = open(new BookModel("", "ignored", "都市"), 1);
        assertEquals("都市", Screens.title(more, R.id.topbar));
        assertEquals(3, adapter(more).getData().size());
    }
}
