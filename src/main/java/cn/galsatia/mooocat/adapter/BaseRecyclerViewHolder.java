/*
 * A ViewHolder that keeps its item's data binding, set after construction so the adapter can reach
 * the binding when binding data.
 */
package cn.galsatia.mooocat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有条目的 DataBinding
 */
public class BaseRecyclerViewHolder<K extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * Null until setDataBing is called, because the constructor takes only the root view.
     */
    private K dataBing;

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public K getDataBing() {
        return dataBing;
    }

    public void setDataBing(K dataBing) {
        this.dataBing = dataBing;
    }
}
