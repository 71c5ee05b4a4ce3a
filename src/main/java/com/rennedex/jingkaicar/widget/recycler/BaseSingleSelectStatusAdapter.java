package com.rennedex.jingkaicar.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items of which at most one is selected. Subclasses make and
 * bind the rows; the selection, and whether it may change, are kept here.
 */
public abstract class BaseSingleSelectStatusAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected LayoutInflater mLayoutInflater;
    protected boolean isEnableSelect = true;
    protected int mCurrentSelect = -1;
    private List<T> dataList = new ArrayList<>();

    public BaseSingleSelectStatusAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void addItem(T item) {
        dataList.add(item);
        notifyItemInserted(dataList.size() - 1);
    }

    public T getItemData(int position) {
        return dataList.get(position);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public int getCurrentSelect() {
        return mCurrentSelect;
    }

    /**
     * Repaints the rows so the old selection shows unchecked and the new one checked.
     */
    public void setCurrentSelect(int position) {
        mCurrentSelect = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
