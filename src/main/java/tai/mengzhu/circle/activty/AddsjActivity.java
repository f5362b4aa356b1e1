/*
 * Screen for adding a book: the user picks a cover image and a book file, types a name, and saves
 * one SjModel. Tapping the cover sets type to 0 and tapping tvBook sets it to 1; either then calls
 * checkStoragePermission, which calls showAd. The runnable posted in initData reads type, requests
 * storage permission through PermissionHelper and, once granted, launches the media picker or
 * CheckFileActivity, then resets type to -1. The two launcher callbacks write imagepath and path
 * into the shared model. The save button checks name, path and imagepath, saves the model, posts a
 * RefreshEvent and finishes.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaOptions;
import com.quexin.pickmedialib.PickerMediaResult;
import com.thgpdb.rcdvsss.nhmpivq.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.database.PermissionHelper;
import tai.mengzhu.circle.database.RefreshEvent;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.SjModel;

public final class AddsjActivity extends AdActivity {
    /**
     * Looks each view up once and keeps it in viewCache keyed by ID, creating the map on first
     * use. A null lookup result is stored too, but because get then returns null, the next call
     * looks it up again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * The single SjModel this screen fills in: the picker callbacks set imagepath and path, and
     * the save handler sets the remaining fields before saving it.
     */
    public final SjModel getModel() {
        return this.model;
    }

    /**
     * 获取文件选择界面的Launcher
     */
    public final ActivityResultLauncher<Intent> getTitleLauncher() {
        // Null until initView has registered the launcher; the onGranted callback in initData
        // checks for that before launching.
        return this.titleLauncher;
    }

    /**
     * 设置权限请求类型
     */
    public final void setType(int type) {
        // 0 selects the cover picker and 1 the book file chooser; -1, the initial value restored
        // after each run of the initData runnable, selects neither.
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addsj;
    }

    /**
     * androidx requires registerForActivityResult to be called before the activity is STARTED;
     * both launchers are registered here, and the initData runnable launches them later.
     */
    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findViewCached(R.id.topBar)).setTitle("书籍添加");
        ((QMUITopBarLayout) this.findViewCached(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AddsjActivity.this.finish();
            }
        });
        ((ImageView) this.findViewCached(R.id.cover)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Type 0 sends the initData runnable down the media-picker branch;
                // checkStoragePermission itself only calls showAd.
                AddsjActivity.this.setType(0);
                AddsjActivity.checkStoragePermission(AddsjActivity.this);
            }
        });
        // On success only the first result entry is used, matching the maximum count of 1 set when
        // the picker is launched. The same path is shown in the cover view through Glide and
        // stored as imagepath, which the save check requires.
        this.pickMediaLauncher = this.registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult result) {
                if (result.isSuccess()) {
                    Glide.with(AddsjActivity.contextOf(AddsjActivity.this))
                            .load(result.getResultData().get(0).getPath())
                            .into((ImageView) AddsjActivity.this.findViewCached(R.id.cover));
                    AddsjActivity.this.getModel().imagepath = result.getResultData().get(0).getPath();
                }

            }
        });
        RecyclerView rv = (RecyclerView) this.findViewCached(R.id.rv);
        // Four-column grid; this class sets no adapter on rv.
        rv.setLayoutManager(new GridLayoutManager(this.mActivity, 4));
        this.titleLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // A cancelled file choice leaves the title and the path unchanged.
                if (result.getResultCode() == RESULT_OK) {
                    // The extras "title" and "path" come from the CheckFileActivity result. With
                    // no data Intent both become null, so the label clears and path is empty
                    // again, which makes save stop at the book check.
                    TextView bookView = (TextView) AddsjActivity.this.findViewCached(R.id.tvBook);
                    Intent data = result.getData();
                    bookView.setText(data != null ? data.getStringExtra("title") : null);
                    AddsjActivity.this.getModel().path = data != null ? data.getStringExtra("path") : null;
                }

            }
        });
        ((TextView) this.findViewCached(R.id.tvBook)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Type 1 sends the initData runnable down the branch that opens CheckFileActivity
                // through titleLauncher.
                AddsjActivity.this.setType(1);
                AddsjActivity.checkStoragePermission(AddsjActivity.this);
            }
        });
        // Read once, when initView runs; it is null when the starter put no "type" extra, as with
        // BookshelfActivity's add button. It is copied into model.type on save.
        final String bookType = this.getIntent().getStringExtra("type");
        ((QMUIAlphaImageButton) this.findViewCached(R.id.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText input = (EditText) AddsjActivity.this.findViewCached(R.id.inputst);
                CharSequence name = input.getText();
                // The checks run in order: name, book path, cover path. The first empty one shows
                // its toast and returns before anything is saved.
                if (name == null || name.length() == 0) {
                    Toast.makeText(AddsjActivity.this, "书籍名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                CharSequence path = AddsjActivity.this.getModel().path;
                if (path == null || path.length() == 0) {
                    Toast.makeText(AddsjActivity.this, "书籍不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                CharSequence imagepath = AddsjActivity.this.getModel().imagepath;
                if (imagepath == null || imagepath.length() == 0) {
                    Toast.makeText(AddsjActivity.this, "书籍封面不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // All checks passed: the typed name is copied in, and num and total start at 0
                // before save persists the record.
                SjModel model = AddsjActivity.this.getModel();
                EditText nameInput = (EditText) AddsjActivity.this.findViewCached(R.id.inputst);
                model.name = nameInput.getText().toString();
                AddsjActivity.this.getModel().num = 0;
                AddsjActivity.this.getModel().total = 0;
                AddsjActivity.this.getModel().type = bookType;
                AddsjActivity.this.getModel().save();
                // BookshelfActivity subscribes to RefreshEvent and reloads its LitePal query, so
                // the new book appears there once this screen closes.
                EventBus.getDefault().post(new RefreshEvent());
                AddsjActivity.this.finish();
            }
        });
    }

    /**
     * Posts one runnable on the top bar. It acts on whatever type holds when it runs, then resets
     * it to -1, so with type still -1 it launches nothing.
     */
    @Override
    protected void initData() {
        super.initData();
        ((QMUITopBarLayout) this.findViewCached(R.id.topBar)).post(new Runnable() {

            @Override
            public final void run() {
                // 按选择类型申请存储权限，获得后打开对应的选择界面
                int type = AddsjActivity.this.getType();
                // Type 1 opens CheckFileActivity, type 0 (the else branch) opens the media picker,
                // and any other value, such as -1, skips both. Both requests ask for
                // MANAGE_EXTERNAL_STORAGE with the same rationale text.
                if (type != 0) {
                    if (type == 1) {
                        PermissionHelper.request(AddsjActivity.contextOf(AddsjActivity.this), "需要存储权限，获取本地文件列表用于选择", new PermissionHelper.PermissionCallback() {
                            @Override
                            public final void onGranted() {
                                ActivityResultLauncher<Intent> launcher = AddsjActivity.this.getTitleLauncher();
                                if (launcher != null) {
                                    launcher.launch(new Intent(AddsjActivity.contextOf(AddsjActivity.this), CheckFileActivity.class));
                                }

                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                    }
                } else {
                    PermissionHelper.request(AddsjActivity.contextOf(AddsjActivity.this), "需要存储权限，获取本地文件列表用于选择", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onGranted() {
                            ActivityResultLauncher launcher = AddsjActivity.getPickMediaLauncher(AddsjActivity.this);
                            if (launcher != null) {
                                PickerMediaOptions options = new PickerMediaOptions();
                                options.reset();
                                // A maximum of one item matches the result callback, which reads
                                // only index 0.
                                options.setMaxCount(1);
                                launcher.launch(options);
                            }

                        }
                    }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                }

                // Resetting after either request means a later run of this runnable, without a new
                // tap, opens nothing.
                AddsjActivity.this.setType(-1);
            }
        });
    }

    /**
     * Returns the inherited mActivity, used in this class as the Context for Glide,
     * PermissionHelper and the CheckFileActivity Intent.
     */
    public static final BaseActivity contextOf(AddsjActivity activity) {
        return activity.mActivity;
    }

    public static final ActivityResultLauncher getPickMediaLauncher(AddsjActivity activity) {
        return activity.pickMediaLauncher;
    }

    /**
     * Only calls showAd on the given activity; the permission request and picker launch happen in
     * the initData runnable, driven by type.
     */
    public static final void checkStoragePermission(AddsjActivity activity) {
        activity.showAd();
    }

    private HashMap<Integer, View> viewCache;
    private ActivityResultLauncher<Intent> titleLauncher;
    /**
     * 存储书籍Model
     */
    private SjModel model = new SjModel();
    private ActivityResultLauncher<PickerMediaOptions> pickMediaLauncher;
    /**
     * Starts at -1, the value for which the initData runnable launches nothing.
     */
    private int type = -1;
}
