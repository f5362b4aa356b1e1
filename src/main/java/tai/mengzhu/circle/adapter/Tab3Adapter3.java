/*
 * Binds each BookModel to a tab3_item3 cell. Glide loads item.img with the launcher icon as
 * placeholder, and the text view with id title shows item.type, not item.title.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.entity.BookModel;

public class Tab3Adapter3 extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    public Tab3Adapter3() {
        super(R.layout.tab3_item3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.type);
    }
}
