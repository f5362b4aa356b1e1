/*
 * Binds each AskModel to a tab3_item1 row, showing only its title.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.entity.AskModel;

public class Tab3Adapter1 extends BaseQuickAdapter<AskModel, BaseViewHolder> {

    public Tab3Adapter1() {
        super(R.layout.tab3_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AskModel item) {
        holder.setText(R.id.title, item.title);
    }
}
