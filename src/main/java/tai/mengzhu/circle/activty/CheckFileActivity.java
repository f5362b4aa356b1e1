/*
 * Lists the .txt files found under external storage and hands the chosen one back to the caller.
 * initView builds the list, then scans the storage root on a worker thread that fills documents.
 * When the scan ends, the UI thread hides the loading view and gives the list to the adapter.
 * Tapping a row records its position in pos and calls the inherited pickFile. When
 * onResumeAfterPick later runs, that row's title and path go back to the caller as a RESULT_OK
 * result and the screen finishes.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thgpdb.rcdvsss.nhmpivq.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.CheckFileAdapter;
import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileActivity extends AdActivity {


    @BindView(R.id.list)
    RecyclerView list;


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    /**
     * Passed unchanged to every DocumentModel the scan creates.
     */
    private int fileType = 3;
    private File rootDir; // 根目录
    private List<DocumentModel> documents; // 存储查找的文件路径
    private CheckFileAdapter adapter;
    /**
     * Position of the tapped row, or -1 when none is pending; onResumeAfterPick reads it and then
     * resets it to -1.
     */
    private int pos = -1;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void initView() {

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        topBar.setTitle("书籍");

        showBanner(bannerView, bannerView2);
        documents = new ArrayList<>(); // 初始化文件路径列表

        adapter = new CheckFileAdapter();
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stored before pickFile so that onResumeAfterPick can tell which row was chosen.
                pos = position;

                pickFile();
            }
        });

        rootDir = Environment.getExternalStorageDirectory();

        showLoading("");
        // 启动新线程来遍历文件系统
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The whole walk runs on this worker thread, and documents is complete before the
                // UI thread is asked to show it.
                findFilesByExtension(rootDir, "txt", fileType);

                // 更新 UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The scan can finish after the screen has closed; returning here keeps
                        // the adapter and views from being touched then.
                        if (isFinishing()) return;
                        hideLoading();
                        // The adapter receives the same list object the scan filled.
                        adapter.setList(documents);
                        // If the scan matched nothing, the adapter shows the empty layout instead
                        // of rows.
                        adapter.setEmptyView(R.layout.empty);

                    }
                });
            }
        }).start();

    }

    /**
     * Walks directory depth first, recursing into each subdirectory and adding a DocumentModel for
     * each file whose name ends in "." plus extension. For example, "txt" matches "a.txt" but not
     * "a.TXT" or "atxt". Matches are appended to documents in listing order.
     */
    private void findFilesByExtension(File directory, String extension, int type) {
        // A screen that was closed stops the scan.
        if (isFinishing()) return;
        File[] files = directory.listFiles();
        // listFiles returns null for something that is not a directory or when an I/O error
        // occurs, so such entries are skipped without error.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // 递归查找子目录
                    findFilesByExtension(file, extension, type);
                } else {
                    // 检查文件扩展名
                    if (file.getName().endsWith("." + extension)) {
                        // 将文件绝对路径添加到列表
                        documents.add(new DocumentModel(file.getName(), file.getPath(), type));
                    }
                }
            }
        }
    }


    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onResumeAfterPick() {
        super.onResumeAfterPick();
        // The work is queued on the UI thread through the top bar instead of running inside this
        // callback, and it reads a row only if a tap set pos.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pos != -1) {
                    DocumentModel item = adapter.getItem(pos);

                    Intent intent = new Intent();
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("path", item.getPath());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // Reset in both branches, so a later resume without a new tap returns nothing.
                pos = -1;
            }
        });
    }

}
