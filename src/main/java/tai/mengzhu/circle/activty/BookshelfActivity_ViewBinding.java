/*
 * Binds a BookshelfActivity's top bar and list by looking each view up by id in the given root
 * view and casting it to its expected type. A missing id fails with the quoted field name in the
 * message. unbind does nothing, so the fields stay set afterwards.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thgpdb.rcdvsss.nhmpivq.R;

public class BookshelfActivity_ViewBinding implements Unbinder {
  @UiThread
  public BookshelfActivity_ViewBinding(BookshelfActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
