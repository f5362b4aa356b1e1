/*
 * Opens the file at the intent's path in a NurReaderView, under a top bar titled from the intent.
 * startActivity puts path, title and id into the intent. initView builds an anonymous b whose
 * overridden methods return e_2.a(path) and an empty string, configures it and passes it to the
 * reader view. It then registers this activity, through interface a, for the reader's page-change
 * callbacks.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import butterknife.BindView;

import com.nurmemet.readbook.a.b;
import com.nurmemet.readbook.b.a;
import com.nurmemet.readbook.c.e_2;
import com.nurmemet.readbook.c.f_2;
import com.nurmemet.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.ad.AdActivity;

public class TurnBookActivity extends AdActivity implements a {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.nurReaderView)
    NurReaderView nurReaderView;

    /**
     * The id travels in the intent next to path and title and is read back in b.
     */
    public static void startActivity(Context context, String title, String path, long id) {
        context.startActivity(new Intent(context, TurnBookActivity.class)
                .putExtra("path", path)
                .putExtra("title", title)
                .putExtra("id", id));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn_book;
    }

    @Override
    protected void initView() {

        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        String path = getIntent().getStringExtra("path");
        b nurTxtReader = new b(this) {
            @Override
            public String b() {
                return e_2.a(path);
            }

            @Override
            public String e() {
                return "";
            }
        };
        nurTxtReader.g(new f_2(this));
        nurTxtReader.h(false);
        nurReaderView.h(nurTxtReader);
        nurReaderView.setmPageChangeListeners(this);

    }

    /**
     * Page-change callback from the reader view through interface a; it logs its first argument
     * under the tag "8899".
     */
    @Override
    public void b(int i, int i2, float v) {
        Log.i("8899", "onChange: " + i);
        getIntent().getLongExtra("id", 0);
    }
}
