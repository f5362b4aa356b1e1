/*
 * Builds the launcher's single scrolling page from nine RecyclerViews. Each list gets its own
 * adapter, data from StaticContent, ModelDao or AskModel, a click listener that opens the matching
 * screen, and a layout manager, all wired through show(). Everything is filled once in initView(),
 * and nothing here reloads the lists afterwards.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter1;
import tai.mengzhu.circle.adapter.HomeAdapter2;
import tai.mengzhu.circle.adapter.Tab2Adapter1;
import tai.mengzhu.circle.adapter.Tab2Adapter2;
import tai.mengzhu.circle.adapter.Tab2Adapter3;
import tai.mengzhu.circle.adapter.Tab3Adapter1;
import tai.mengzhu.circle.adapter.Tab3Adapter2;
import tai.mengzhu.circle.adapter.Tab3Adapter3;
import tai.mengzhu.circle.database.AssetTextReader;
import tai.mengzhu.circle.database.ModelDao;
import tai.mengzhu.circle.database.StaticContent;
import tai.mengzhu.circle.entity.AskModel;
import tai.mengzhu.circle.entity.DataModel;

/**
 * The launcher: one scrolling page of every home list, each leading to its screen.
 */
public class MainActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getString(R.string.app_name));
        // The button gets the id R.id.topbar_right_btn, which the tests use to find and tap it.
        topbar.addRightTextButton("书架", R.id.topbar_right_btn)
                .setOnClickListener(v -> startActivity(new Intent(this, BookshelfActivity.class)));

        Tab2Adapter1 homeMenus = new Tab2Adapter1();
        homeMenus.setList(StaticContent.getHomeMenus());
        // getItem(position) is read at click time, so the tapped row's item goes to MoreActivity;
        // the launcher test reads it back as a BookModel.
        homeMenus.setOnItemClickListener((a, v, position) -> MoreActivity.start(this, homeMenus.getItem(position)));
        // Grid spans are four here and three for the second menu, the second ModelDao page and the
        // image books.
        show(R.id.homeMenus, new GridLayoutManager(this, 4), homeMenus);

        Tab2Adapter1 tab2Menus = new Tab2Adapter1();
        tab2Menus.setList(StaticContent.getTab2Menus());
        tab2Menus.setOnItemClickListener((a, v, position) -> MoreActivity.start(this, tab2Menus.getItem(position)));
        show(R.id.tab2Menus, new GridLayoutManager(this, 3), tab2Menus);

        Tab2Adapter2 featured = new Tab2Adapter2();
        featured.setList(StaticContent.getFeaturedBooks());
        featured.setOnItemClickListener((a, v, position) -> MoreActivity.start(this, featured.getItem(position)));
        show(R.id.featuredBooks, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), featured);

        HomeAdapter1 page1 = new HomeAdapter1();
        // The two ModelDao pages use the argument pairs (0, 4) and (4, 6); the launcher test
        // expects four and six rows from them.
        page1.setList(ModelDao.queryRandomModels(0, 4));
        page1.setOnItemClickListener((a, v, position) -> ArticleDetailActivity.start(this, page1.getItem(position)));
        show(R.id.homeList1, new LinearLayoutManager(this), page1);

        HomeAdapter2 page2 = new HomeAdapter2();
        page2.setList(ModelDao.queryRandomModels(4, 6));
        page2.setOnItemClickListener((a, v, position) -> ArticleDetailActivity.start(this, page2.getItem(position)));
        show(R.id.homeList2, new GridLayoutManager(this, 3), page2);

        Tab2Adapter3 authors = new Tab2Adapter3();
        authors.setList(StaticContent.getAuthorTabs());
        // Tab2Adapter3 has its own listener that hands over a DataModel rather than a position; it
        // fires from a cover inside a nested list in the row.
        authors.setOnItemClickListener(model -> ArticleDetailActivity.start(this, model));
        show(R.id.authorList, new LinearLayoutManager(this), authors);

        Tab3Adapter1 asks = new Tab3Adapter1();
        asks.setList(AskModel.getTab2Ask());
        // The row position is passed as the question type, so the order of AskModel.getTab2Ask()
        // decides which set each row opens.
        asks.setOnItemClickListener((a, v, position) -> AskActivity.start(this, position));
        show(R.id.askList, new LinearLayoutManager(this), asks);

        Tab3Adapter2 tab3Items = new Tab3Adapter2();
        tab3Items.setList(StaticContent.getTab3Items());
        tab3Items.setOnItemClickListener((a, v, position) -> {
            DataModel item = tab3Items.getItem(position);
            // The row's content goes to AssetTextReader, and the returned text becomes the article
            // body; the new DataModel has no img or author.
            ArticleDetailActivity.start(this, new DataModel(item.title, AssetTextReader.readAssetText(item.content)));
        });
        show(R.id.tab3List, new LinearLayoutManager(this), tab3Items);

        Tab3Adapter3 imageBooks = new Tab3Adapter3();
        imageBooks.setList(StaticContent.getImageBooks());
        // Only this list passes a type, 1, to MoreActivity; the other menu lists go through
        // start().
        imageBooks.setOnItemClickListener((a, v, position) -> MoreActivity.startWithType(this, imageBooks.getItem(position), 1));
        show(R.id.imageBooks, new GridLayoutManager(this, 3), imageBooks);
    }

    /**
     * Without a layout manager a RecyclerView lays out no rows, so each list gets both together.
     */
    private void show(int id, RecyclerView.LayoutManager layoutManager, BaseQuickAdapter<?, ?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }
}
