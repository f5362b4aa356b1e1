/*
 * Displays one DataModel handed over as the serializable intent extra "model": start() writes that
 * key and initView() reads it back to fill the top bar, image and text views.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.DataModel;

/**
 * One article: title, cover, author and content of the DataModel it is started with.
 */
public class ArticleDetailActivity extends AdActivity {

    public static void start(Context context, DataModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    protected void initView() {
        // Requires the extra: without it model is null and reading model.title throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(model.title);
        // The back arrow only finishes, returning to the screen that started this one.
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The launcher icon is shown while Glide loads img.
        Glide.with(this).load(model.img).placeholder(R.mipmap.ic_launcher).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.author)).setText(model.author);
        ((TextView) findViewById(R.id.content)).setText(model.content);
    }
}
