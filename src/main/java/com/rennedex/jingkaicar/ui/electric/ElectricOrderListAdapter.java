/*
 * Builds one row per charging order for a ListView, reusing inflated rows through a tagged
 * ViewHolder. Each row shows the order number, station, state with pay state, start time, energy
 * and fee, each with a Chinese label.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersListResponse;

import java.util.List;

/**
 * ListView adapter for charging order rows. The list is held, not copied: the fragment changes it in
 * place and calls notifyDataSetChanged.
 */
public class ElectricOrderListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<QueryChargingOrdersListResponse.DataBean> orders;

    public ElectricOrderListAdapter(Context context, List<QueryChargingOrdersListResponse.DataBean> orders) {
        this.inflater = LayoutInflater.from(context);
        this.orders = orders;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still call orders.get. A null list
        // with a nonzero count would throw.
        return orders != null ? orders.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when the list changes in place.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        QueryChargingOrdersListResponse.DataBean order = orders.get(position);
        // Only a new row is inflated and bound. A recycled row reuses the holder stored in its
        // tag, so the ButterKnife lookups happen once per row view.
        if (view == null) {
            view = inflater.inflate(R.layout.item_electric_order_list, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every text is set on every call, because a recycled row still shows the previous order's
        // values. A null value prints as "null" after its label.
        holder.tvOrderId.setText("订单号：" + order.getOrdersNo());
        holder.tvDotName.setText(order.getStationName());
        // State and pay state are joined with one space, for example "A B" when they are "A" and
        // "B".
        holder.tvState.setText(order.getStateStr() + " " + order.getPayStateStr());
        holder.tvStartTime.setText("开始时间：" + order.getStartTimeStr());
        // Labels and units wrap the raw values as given. For example, an electricity value of 12.5
        // produces the text 充电量：12.5度.
        holder.tvSocNum.setText("充电量：" + order.getElectricity() + "度");
        holder.tvFee.setText("费用：" + order.getTotalFee() + "元");
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.id_tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_dot_name)
        TextView tvDotName;
        @BindView(R.id.id_tv_state)
        TextView tvState;
        @BindView(R.id.id_tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_soc_num)
        TextView tvSocNum;
        @BindView(R.id.tv_fee)
        TextView tvFee;

        /**
         * Binding goes through the ViewBinding class for this holder, which fills all six fields
         * or throws if a view is missing.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
