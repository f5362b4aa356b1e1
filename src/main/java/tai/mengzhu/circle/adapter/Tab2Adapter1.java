/*
 * Binds each BookModel to a tab2_item1 cell by setting its image view to the resource id held in
 * item.icon; no text is bound.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.entity.BookModel;

public class Tab2Adapter1 extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    public Tab2Adapter1() {
        super(R.layout.tab2_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookModel item) {
        holder.setImageResource(R.id.img, item.icon);
    }
}
