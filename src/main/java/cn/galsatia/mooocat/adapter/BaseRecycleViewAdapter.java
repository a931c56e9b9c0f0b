/*
 * Generic data-binding list adapter in which every row inflates the layout resouceId and gets its
 * list element through the binding variable variableId. Click and long-click listeners are
 * optional and go through a debounce that reads and writes the static Constant.lastClickTime, so
 * the throttle is shared with any other code using that field. The add and remove methods edit
 * lists in place and then fire the matching fine-grained notify call, creating the list when it is
 * null.
 */
package cn.galsatia.mooocat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.constant.Constant;

import java.util.ArrayList;
import java.util.List;

public class BaseRecycleViewAdapter<T, K extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerViewHolder<K>> {

    protected OnItemClickListener listener;
    protected OnLongItemClickListener longListener;
    /**
     * May be null until an add method creates it; getItemCount treats null as an empty list.
     */
    protected List<T> lists;
    protected int resouceId;
    protected int variableId;
    private boolean isSetWidth = false;
    private int mWidth;

    public BaseRecycleViewAdapter(List<T> lists, int resouceId, int variableId) {
        this.lists = lists;
        this.resouceId = resouceId;
        this.variableId = variableId;
    }


    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(ViewDataBinding mBinding, int position);
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(ViewDataBinding mBinding, int position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder<K> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建DataBinding的实例
        K binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resouceId, parent, false);
        //创建ViewHolder
        BaseRecyclerViewHolder<K> holder = new BaseRecyclerViewHolder<>(binding.getRoot());
        //把DataBinding的实例设置给ViewHolder
        holder.setDataBing(binding);

        return holder;
    }


    /**
     * Returns true and records the time only when more than Constant.DELAY ms have passed since
     * the last accepted click. For example, with lastClickTime 700 a click at 1000 passes only if
     * DELAY is below 300, and a rejected click leaves lastClickTime unchanged.
     */
    public boolean isNotFastClick() {//防止快速重复点击
        boolean isCanClick = false;
        long currentTime = System.currentTimeMillis();
        if (currentTime - Constant.lastClickTime > Constant.DELAY) {
            Constant.lastClickTime = currentTime;
            isCanClick = true;
        }
        return isCanClick;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseRecyclerViewHolder<K> holder, final int position) {
        T t = lists.get(position);
        holder.getDataBing().setVariable(variableId, t);
        // Both handlers are attached only when an item click listener is set, so a long-click
        // listener on its own never fires. Each handler checks its listener again because the
        // listener may be cleared after binding, and position is the value captured at bind time.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> {
                if (isNotFastClick()) {
                    if(listener != null) {
                        listener.onItemClick(holder.getDataBing(), position);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(view -> {
                if (isNotFastClick()) {
                    if(longListener != null) {
                        longListener.onLongItemClick(holder.getDataBing(), position);
                    }
                }
                // Returning false reports the long press as not consumed.
                return false;
            });
        }

        // After setListsWidth has been called, every later bind forces the row into an mWidth by
        // mWidth square.
        if (isSetWidth) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.width = mWidth;
            params.height = mWidth;
            holder.itemView.setLayoutParams(params);
        }

        // Applies the variable immediately, so the row shows the new item without waiting for the
        // next binding pass.
        holder.getDataBing().executePendingBindings();

    }

    public void setListsWidth(int width) {
        this.isSetWidth = true;
        mWidth = width;
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * 增加数据源的Item
     *
     * @param item     数据源
     * @param position 位置
     */
    public void addItem(T item, int position) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        // -1 means append: with 3 items, position becomes 3. Any other index outside 0..size makes
        // List.add throw IndexOutOfBoundsException.
        if (position == -1) {
            position = lists.size();
        }
        lists.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * 增加数据源的Item
     *
     * @param item 数据源
     */
    public void addItem(T item) {
        // This overload always appends, because position starts at -1 and is replaced by the
        // current size.
        int position = -1;
        if (lists == null) {
            lists = new ArrayList<>();
        }
        if (position == -1) {
            position = lists.size();
        }
        lists.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * 增加集合到数据源
     *
     * @param items    数据源集合
     * @param position 位置
     */
    public void addItems(List<T> items, int position) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        if (position == -1) {
            position = lists.size();
        }
        lists.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    /**
     * 增加集合到数据源
     *
     * @param items 数据源集合
     */
    public void addItems(List<T> items) {
        // Appends the whole list at the end; with 3 existing items and 2 new ones, it notifies
        // positions 3 and 4.
        int position = -1;
        if (lists == null) {
            lists = new ArrayList<>();
        }
        if (position == -1) {
            position = lists.size();
        }
        lists.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    /**
     * 移出数据源的Item
     *
     * @param item 数据源的Item
     */
    public void removeItem(T item) {
        if (lists == null) {
            notifyDataSetChanged();
            return;
        }
        // indexOf and remove(Object) both match by equals and take the first occurrence, so
        // position is the index that is actually removed. An absent item changes nothing.
        int position = lists.indexOf(item);
        if (position != -1) {
            lists.remove(item);
            notifyItemRemoved(position);
        }
    }

    /**
     * 移出数据源的Item
     *
     * @param position 位置
     */
    public void removeItem(int position) {
        if (lists == null) {
            notifyDataSetChanged();
            return;
        }
        // Out-of-range positions are ignored instead of throwing.
        if (position >= 0 && position < lists.size()) {
            lists.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeData() {
        if(lists != null && lists.size() > 0){
            lists.clear();
            notifyDataSetChanged();
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener listener){
        this.longListener = listener;
    }
}
