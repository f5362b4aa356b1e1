/*
 * Assigns a TurnBookActivity's top bar and reader view from the views found by id in the given
 * root, cast to QMUITopBarLayout and NurReaderView. A missing id fails with the field name in the
 * message. unbind does nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nurmemet.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thgpdb.rcdvsss.nhmpivq.R;

public class TurnBookActivity_ViewBinding implements Unbinder {
  @UiThread
  public TurnBookActivity_ViewBinding(TurnBookActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.nurReaderView = Utils.findRequiredViewAsType(source, R.id.nurReaderView, "field 'nurReaderView'", NurReaderView.class);
  }

  @Override
  public void unbind() {
  }
}
