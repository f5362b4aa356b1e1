/*
 * Binds each DocumentModel to a check_file_item row, showing the fixed cell_txt image and the
 * document's title. Row taps are handled by the listener that CheckFileActivity sets.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public CheckFileAdapter() {
        super(R.layout.check_file_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, DocumentModel item) {
        holder.setImageResource(R.id.img, R.mipmap.cell_txt);
        holder.setText(R.id.title,item.getTitle());
    }
}
