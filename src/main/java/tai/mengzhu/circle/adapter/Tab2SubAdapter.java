/*
 * Shows a row of DataModel images, each loaded by Glide with a launcher-icon placeholder. A tap on
 * an image is reported to the ItemClickListener set through setOnItemClickListener. Tab2Adapter3
 * creates one of these per nested list and forwards the taps to its own listener.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.entity.DataModel;

public class Tab2SubAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    private ItemClickListener listener;

    public Tab2SubAdapter() {
        super(R.layout.tab2_sub_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        // The handler is set on the image view, not the whole item, and captures this bind's item,
        // so a rebound view reports its new model.
        holder.getView(R.id.img).setOnClickListener(v -> dispatchItemClick(item, v));
    }

    /**
     * The listener is read at tap time; with none set, the tap is ignored.
     */
    private void dispatchItemClick(DataModel model, View v) {
        if (listener != null) {
            listener.onItemClick(model);
        }
    }


    public Tab2SubAdapter setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the DataModel whose image was tapped.
     */
    public interface ItemClickListener {
        void onItemClick(DataModel model);
    }
}
