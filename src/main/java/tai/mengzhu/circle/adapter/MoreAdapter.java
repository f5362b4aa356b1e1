/*
 * Fills MoreActivity's grid cells, which use the item_sj layout, from DataModel items. Glide loads
 * item.img into the cell image with launcher_icon as placeholder, and item.title fills the title
 * view.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.entity.DataModel;

public class MoreAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.item_sj);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.launcher_icon)
                .into((ImageView) holder.getView(R.id.img));

        holder.setText(R.id.title, item.title);

    }
}
