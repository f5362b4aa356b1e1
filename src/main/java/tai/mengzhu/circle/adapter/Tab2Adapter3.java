/*
 * Binds each Tab2Model to a tab2_item3 row that holds author, type and content text plus a nested
 * horizontal list of the model's mModels. Each bind gives the nested list a fresh Tab2SubAdapter.
 * That adapter's image taps come back through dispatchItemClick and go to the single listener set
 * on this adapter.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thgpdb.rcdvsss.nhmpivq.R;

import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.Tab2Model;

public class Tab2Adapter3 extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {

    /**
     * Shared by every row's nested adapter; it stays null until setOnItemClickListener is called.
     */
    private Tab2SubAdapter.ItemClickListener listener;

    public Tab2Adapter3() {
        super(R.layout.tab2_item3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Tab2Model item) {
        holder.setText(R.id.author, item.author);
        holder.setText(R.id.type, item.type);
        holder.setText(R.id.content, item.content);
        RecyclerView list = holder.getView(R.id.list);
        // A new layout manager and Tab2SubAdapter are created on each bind, including binds of
        // recycled rows.
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        Tab2SubAdapter subAdapter = new Tab2SubAdapter();
        list.setAdapter(subAdapter);
        subAdapter.setOnItemClickListener(this::dispatchItemClick);
        subAdapter.setList(item.mModels);
    }

    /**
     * The listener is read at tap time, so one set after binding still receives taps; with none
     * set, taps are dropped.
     */
    private void dispatchItemClick(DataModel model) {
        if (listener != null) {
            listener.onItemClick(model);
        }
    }


    /**
     * Takes the nested-item listener type rather than BaseQuickAdapter's row listener, and returns
     * this for chaining.
     */
    public Tab2Adapter3 setOnItemClickListener(Tab2SubAdapter.ItemClickListener listener) {
        this.listener = listener;
        return this;
    }
}
