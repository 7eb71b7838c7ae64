/*
 * Generic list adapter that inflates one fixed item layout per row and leaves filling each row to
 * subclasses through onBindItem. It keeps its own list, filled by copying elements from the
 * constructor list or from addAllAndClear, so later edits to a caller's list do not show until
 * they are handed over again. Row clicks go to an optional listener with the row's current
 * position and the item bound to it.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 列表适配器基类，持有自己的数据副本
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.ViewHolder> {

    public interface ItemClickListener<T> {
        void onItemClick(View v, int position, T data);
    }

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    private final int layoutId;
    private ItemClickListener<T> itemClickListener;

    /**
     * A null list just starts the adapter empty.
     */
    public BaseRecylerAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
        if (list != null) {
            mDatas.addAll(list);
        }
    }

    public void setOnItemClickLitener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 清空后换成新的数据
     */
    public void addAllAndClear(List<T> list) {
        // A null list throws from addAll after the old rows are already cleared; passing this
        // adapter's own mDatas leaves it empty, because clearing comes first.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    protected abstract void onBindItem(ViewHolder holder, int position, T data);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final T data = mDatas.get(position);
        onBindItem(holder, position, data);
        // A new click listener is set on each bind, replacing the one left on a recycled row. The
        // listener field is read at click time, so it may be set after rows are shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time and may differ from the bound position
                    // after inserts or removals, while data is the item captured at bind time.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition(), data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
