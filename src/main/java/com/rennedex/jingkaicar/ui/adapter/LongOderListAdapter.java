/*
 * Fills a ListView with long-rental orders. getView reuses a row when the list passes one back and
 * keeps that row's ViewHolder in its tag. It then fills the status, the pick-up and return place
 * names, and the planned start and end times.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.GetSubsCurrentLongRentsResponse;

import java.util.List;

public class LongOderListAdapter extends BaseAdapter {
    private List<GetSubsCurrentLongRentsResponse> items;
    private LayoutInflater inflater;

    /**
     * Leaves items and inflater null. getCount then returns 0, so the list never asks getView for
     * a row.
     */
    public LongOderListAdapter() {
    }

    public LongOderListAdapter(Context context, List<GetSubsCurrentLongRentsResponse> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever items shift.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GetSubsCurrentLongRentsResponse item = items.get(i);

        ViewHolder holder;

        // A null view means there is no row to recycle. One is inflated and its holder stored in
        // the tag, so later calls skip the id lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_long_order, viewGroup, false);

            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }
        // States 0 and 1 share one text colour and state 2 uses another. Any other state leaves
        // the text as an empty string.
        String stutasStr = "";
        if (item.getState() == 0) {
            stutasStr = "预订成功";
            holder.mOrderStatus.setTextColor(Color.parseColor("#FDA964"));
        } else if (1 == item.getState()) {
            stutasStr = "已完成";
            holder.mOrderStatus.setTextColor(Color.parseColor("#FDA964"));
        } else if (2 == item.getState()) {
            stutasStr = "已取消";
            holder.mOrderStatus.setTextColor(Color.parseColor("#959595"));
        }
        holder.mOrderStatus.setText(stutasStr);

        holder.mTvAddrGet.setText(item.getBeginSiteName());
        holder.mTvAddrReturn.setText(item.getBeginSiteName());

        holder.mTvTimeGet.setText(item.getEstimateBeginTimeStr());
        holder.mTvTimeReturn.setText(item.getEstimateEndTimeStr());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.id_iv_get)
        ImageView mIvGet;
        @BindView(R.id.id_iv_return)
        ImageView mIvReturn;
        @BindView(R.id.id_tv_time_get)
        TextView mTvTimeGet;
        @BindView(R.id.id_tv_time_return)
        TextView mTvTimeReturn;
        @BindView(R.id.id_tv_addr_get)
        TextView mTvAddrGet;
        @BindView(R.id.id_tv_addr_return)
        TextView mTvAddrReturn;
        @BindView(R.id.id_order_status)
        TextView mOrderStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
