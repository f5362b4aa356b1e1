/*
 * Binds SjModel items to the same item_sj layout that MoreAdapter uses. The image comes from
 * imagepath and the title from name, and Glide shows launcher_icon until the image loads.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.entity.SjModel;

public class SjsjAdapter extends BaseQuickAdapter<SjModel, BaseViewHolder> {

    public SjsjAdapter() {
        super(R.layout.item_sj);
    }

    @Override
    protected void convert(BaseViewHolder holder, SjModel item) {
        Glide.with(getContext())
                .load(item.imagepath)
                .placeholder(R.mipmap.launcher_icon)
                .into((ImageView) holder.getView(R.id.img));

        holder.setText(R.id.title, item.name);

    }
}
