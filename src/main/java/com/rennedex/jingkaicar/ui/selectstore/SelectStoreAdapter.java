/*
 * Displays stores in a RecyclerView, one row per entry in the list passed in. The list is held by
 * reference, so the owning fragment refills it and calls notifyDataSetChanged. Each row shows the
 * name, the address and the raw distance value.
 */
package com.rennedex.jingkaicar.ui.selectstore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.BranchDotInfo;

import java.util.List;

public class SelectStoreAdapter extends RecyclerView.Adapter{
    private final LayoutInflater inflater;
    private List<BranchDotInfo> stores;

    public SelectStoreAdapter(Context context, List<BranchDotInfo> stores){
        inflater = LayoutInflater.from(context);
        this.stores = stores;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bindItemView((ViewHolder) viewholder, position);
    }

    public ViewHolder onCreateItemView(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, since RecyclerView adds the row
        // itself.
        View view  = inflater.inflate(R.layout.fragment_select_store, parent, false);
        SelectStoreAdapter.ViewHolder holder = new SelectStoreAdapter.ViewHolder(view);
        return  holder;
    }

    public void bindItemView(final ViewHolder holder, final int position) {
        BranchDotInfo store = stores.get(position);
        holder.mTvName .setText(store.getName());
        holder.mTvAddress.setText(store.getAddress());
        // Prints the double as it is, so a distance rounded to 1234.57 shows as "1234.57" and a
        // whole value such as 500 shows as "500.0".
        holder.mTvDistance.setText(Double.toString(store.getDistance()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return stores != null ? stores.size() : 0;
    }



    class ViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.id_tv_address)
        TextView mTvAddress;
        @BindView(R.id.id_tv_name)
        TextView mTvName;
        @BindView(R.id.id_tv_distance)
        TextView mTvDistance;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
