/*
 * Shows a list of official orders in an AdapterView, one row per GetOfficialOrdersDetailResponse.
 * getView inflates item_order_list only when there is no row to recycle and keeps that row's
 * ViewHolder in the view's tag. On every call it rewrites all displayed text from the item at that
 * position. Fee amounts go through a shared DecimalFormat.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.GetOfficialOrdersDetailResponse;

import java.text.DecimalFormat;
import java.util.List;

public class OfficalOderListAdapter extends BaseAdapter {
    private List<GetOfficialOrdersDetailResponse> responses;
    private final LayoutInflater inflater;
    /**
     * Prints at least one integer digit and always two decimals: 12.5 prints as "12.50" and 0.3 as
     * "0.30".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");

    public OfficalOderListAdapter(Context context, List<GetOfficialOrdersDetailResponse> responses) {
        this.responses = responses;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as an empty one instead of failing.
        return responses != null ? responses.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return responses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        GetOfficialOrdersDetailResponse item = responses.get(i);
        // A null view means there is no row to recycle, so one is inflated and its holder is
        // stored in the tag. Otherwise the holder stored earlier is reused, which spares repeated
        // view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_order_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.mTvOrderId.setText("订单号：" + item.getOrdersNo());
        holder.mTvName.setText(item.getCarModelName());
        holder.mTvType.setText("行驶里程：" + item.getUsedMileage() + "KM");
        holder.mTvState.setText(item.getStateName());
        // Both time lines are set to empty when the time is null, because a recycled row would
        // otherwise keep the previous order's time.
        if (item.getStartTime() != null) {
            holder.mTvBeginTimeStr.setText("取车时间：" + item.getStartTime().toString());
        } else {
            holder.mTvBeginTimeStr.setText("");
        }
        if (item.getEndTime() != null) {
            holder.mTvBackTimeStr.setText("还车时间：" + item.getEndTime().toString());
        } else {
            holder.mTvBackTimeStr.setText("");
        }
        holder.mTvMoney.setText("本次消费:" + priceFormat.format(item.getTotalFee()) + "元");

        return view;
    }

    /**
     * Holds the row's views. ButterKnife fills the annotated fields from the ids given, so these
     * ids must exist in item_order_list. mTvType holds the tv_km view, which receives the mileage
     * text.
     */
    static class ViewHolder {
        @BindView(R.id.id_img)
        ImageView mIv;
        @BindView(R.id.id_tv_order_id)
        TextView mTvOrderId;
        @BindView(R.id.id_tv_name)
        TextView mTvName;
        @BindView(R.id.tv_km)
        TextView mTvType;
        @BindView(R.id.id_tv_beginTimeStr)
        TextView mTvBeginTimeStr;
        @BindView(R.id.id_tv_backTimeStr)
        TextView mTvBackTimeStr;
        @BindView(R.id.id_tv_money)
        TextView mTvMoney;
        @BindView(R.id.id_tv_state)
        TextView mTvState;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
