package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.b;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.entity.DataModel;

/**
 * A grid cell for MoreActivity, using the item_sj layout shared with SjsjAdapter.
 */
public class MoreAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.item_sj);
    }

    @Override
    protected void f(BaseViewHolder holder, DataModel item) {
        // The placeholder is launcher_icon here, not the ic_launcher used by the home adapters.
        b.t(getContext())
                .r(item.img)
                .S(R.mipmap.launcher_icon)
                .r0((ImageView) holder.getView(R.id.img));

        holder.setText(R.id.title, item.title);

    }
}
