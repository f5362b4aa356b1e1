/*
 * Shows a two-column grid of books for one category and opens a book's detail screen when a cell
 * is tapped. Callers launch it through start or startWithType. Both put a BookModel under "model",
 * and startWithType also puts an int under "type". loadData reads both values to pick the title
 * and the ModelDao query that fills the grid.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.database.ModelDao;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.MoreAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BookModel;

public class MoreActivity extends AdActivity {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private MoreAdapter moreAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        initRecycler();
    }

    /**
     * Layout, spacing and adapter are set before loadData, so the fetched list goes into an
     * adapter that is already attached.
     */
    private void initRecycler() {
        list.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns with 12-unit spacing both ways, converted for the screen by QMUIDisplayHelper.dp2px.
        list.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 12), QMUIDisplayHelper.dp2px(mContext, 12)));
        moreAdapter = new MoreAdapter();
        list.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this::onItemClick);
        loadData();
    }


    private void onBackClicked(View v) {
        finish();
    }


    /**
     * position indexes moreAdapter's current list, which is the one loadData set.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        ArticleDetailActivity.start(mContext, moreAdapter.getItem(position));
    }


    private void loadData() {
        // start leaves "type" out, so the type below falls back to 0.
        BookModel model = (BookModel) getIntent().getSerializableExtra("model");
        int type = getIntent().getIntExtra("type", 0);
        // Type 0 titles the screen with model.title and fills the grid through
        // queryXsModelsByType; type 1 titles it with model.type and uses queryNovelsByType. Both
        // queries take model.type. Any other type sets neither, leaving the title unset and the
        // grid empty.
        switch (type) {
            case 0:
                topbar.setTitle(model.title);
                moreAdapter.setList(ModelDao.queryXsModelsByType(model.type));
                break;
            case 1:
                topbar.setTitle(model.type);
                moreAdapter.setList(ModelDao.queryNovelsByType(model.type));
                break;
        }

    }

    /**
     * Launches without a type, which loadData treats as 0.
     */
    public static void start(Context context, BookModel model) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    public static void startWithType(Context context, BookModel model, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
