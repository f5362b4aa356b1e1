package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thgpdb.rcdvsss.nhmpivq.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.database.RefreshEvent;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.SjsjAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.SjModel;

/**
 * 书架界面 - 展示用户导入的所有电子书籍
 * 功能：
 * 1. 网格展示所有书籍（每行3列）
 * 2. 点击“添加”跳转到书籍导入页面
 * 3. 点击具体书籍跳转到阅读页面
 * 4. 实时刷新（当添加新书籍时自动更新）
 * 技术栈：
 * - RecyclerView + GridLayoutManager 实现网格布局
 * - QMUI Topbar 自定义顶部导航
 * - EventBus 事件总线通信
 * - LitePal 数据库操作
 */
public class BookshelfActivity extends AdActivity {

    /**
     * RecyclerView 列表控件，用于展示书籍网格
     */
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * 顶部标题栏，包含返回按钮、标题和添加按钮
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    // ======================== 数据相关变量 ========================
    /**
     * 书籍适配器，用于填充 RecyclerView 数据
     */
    private SjsjAdapter adapter;

    // ======================== 视图初始化方法 ========================
    @Override
    protected int getLayoutId() {
        // 返回当前 Activity 绑定的布局文件（activity_bookshelf.xml）
        return R.layout.activity_bookshelf;
    }

    /**
     * Builds the top bar and the grid. The first load of books happens inside initRecyclerView.
     */
    @Override
    protected void initView() {
        // 设置顶部标题
        topbar.setTitle("书架");
        // 初始化返回按钮（顶部栏左侧按钮）
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // 添加“添加”按钮（顶部栏右侧按钮）
        topbar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(this::onAddClick);
        // 初始化 RecyclerView（网格布局）
        initRecyclerView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The span count of 3 here must match the 3 passed to GridSpaceItemDecoration, so that the
     * spacing is computed per column.
     */
    private void initRecyclerView() {
        // 设置网格布局，列数为3
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        // 添加自定义网格间距装饰器（水平和垂直间距均为12）
        list.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 12), QMUIDisplayHelper.dp2px(mContext, 12)));
        // 初始化适配器并绑定到 RecyclerView
        adapter = new SjsjAdapter();
        // The adapter is attached before loading, so the data and the empty layout set in
        // loadBooks go to the adapter the list is already showing.
        list.setAdapter(adapter);
        // 设置列表项点击监听器（点击书籍跳转到阅读页面）
        adapter.setOnItemClickListener(this::onItemClick);
        // 初始加载书籍数据
        loadBooks();
    }

    /**
     * 顶部“返回”按钮点击事件
     * 功能：结束当前 Activity，返回上一级页面
     *
     * @param view 被点击的控件（返回按钮）
     */
    private void onBackClick(View view) {
        // Only closes this screen. Any book added through AddsjActivity was saved before it
        // finished.
        finish();
    }

    /**
     * 顶部“添加”按钮点击事件
     * 功能：跳转到 AddsjActivity 进行新书籍添加
     *
     * @param view 被点击的控件（添加按钮）
     */
    private void onAddClick(View view) {
        // 显式跳转到 AddsjActivity
        startActivity(new Intent(mContext, AddsjActivity.class));
    }

    /**
     * 列表项点击事件处理
     * 功能：点击书籍时，跳转到阅读页面并传递书籍信息
     *
     * @param adapter  列表适配器
     * @param view     被点击的视图
     * @param position 书籍在列表中的位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 获取被点击位置的书籍实体（SjModel）
        SjModel sjModel = this.adapter.getItem(position);
        // 启动阅读页面，传递书籍名称、路径和ID
        TurnBookActivity.startActivity(mContext, sjModel.name, sjModel.path, sjModel.id.longValue());
    }

    /**
     * 加载数据库中的所有书籍数据并刷新适配器
     * 功能：从 LitePal 数据库中查询书籍列表，并更新 RecyclerView 展示
     * 技术要点：
     * 1. 使用 LitePal.order("id desc") 按ID降序排列
     * 2. 将数据填充到适配器
     * 3. 设置空数据视图（layout/empty.xml）
     */
    private void loadBooks() {
        // 按书籍ID降序查询所有书籍数据（LitePal数据库操作）
        List<SjModel> sjModels = LitePal.order("id desc").find(SjModel.class);
        // 将查询结果设置到适配器，触发列表刷新
        adapter.setList(sjModels);
        // 设置空数据时的占位视图（空布局）
        adapter.setEmptyView(R.layout.empty);
    }

    // ======================== 数据加载和刷新方法 ========================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // 当收到刷新事件时，重新加载书籍数据（通常在添加新书后触发）
        loadBooks();
    }
}
