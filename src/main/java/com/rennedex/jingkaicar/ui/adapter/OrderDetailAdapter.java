/*
 * Lists the detail segments of an order in a RecyclerView, one item_order_detail row per
 * OrdersDetail. onCreateViewHolder and onBindViewHolder forward to createHolder and
 * bindViewHolder, which work on the concrete ViewHolder. Each bind writes the times, rental type,
 * subtotal and a fixed insurance line, and picks a status badge from the order's string flags.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.OrdersDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderDetailAdapter extends RecyclerView.Adapter {
    /**
     * Formats the subtotal with two decimals, so 25 becomes "25.00".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");
    private ArrayList<OrdersDetail> items;
    private LayoutInflater inflater;

    public OrderDetailAdapter(Context context, ArrayList<OrdersDetail> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Every view type gets the same layout, because type is ignored.
     */
    public ViewHolder createHolder(ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_order_detail, parent, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        OrdersDetail orders = items.get(position);
        holder.mTvSafe.setText("保险费：10元/订单");
        holder.mTvStartTime.setText("开始时间：" + orders.getBeginTimeStr());
        holder.mTvEndTime.setText("结束时间：" + orders.getEndTimeStr());
        holder.mTvType.setText("租赁类型：" + orders.getTypeName());
        holder.mTvTotal.setText("费用小计：" + priceFormat.format(orders.getTotalFee()) + "元");
        // Flags are compared with the string "1", so null or any other value counts as unset. The
        // checks run in order: a running order wins; otherwise an order that is both timed out and
        // over gets the timeout badge; otherwise an over order gets the finished badge; anything
        // else keeps the transparent one. Example: isRunning "0", isTimeout "1" and isOver "0"
        // match nothing, so the badge stays transparent.
        int resId = R.drawable.drawable_transparent;
        if ("1".equals(orders.getIsRunning())) {
            resId = R.drawable.order_detail_ing; //进行中
        } else if ("1".equals(orders.getIsTimeout()) && "1".equals(orders.getIsOver())) {
            resId = R.drawable.order_detail_chaoshi; //超时
        } else if ("1".equals(orders.getIsOver())) {
            resId = R.drawable.order_detail_over; //已完成
        }
        holder.mIvStatus.setImageResource(resId);
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder, reached through onCreateViewHolder, only builds
        // this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_type)
        TextView mTvType;
        @BindView(R.id.id_iv_status)
        ImageView mIvStatus;
        @BindView(R.id.id_tv_start_time)
        TextView mTvStartTime;
        @BindView(R.id.id_tv_end_time)
        TextView mTvEndTime;
        @BindView(R.id.id_tv_safe)
        TextView mTvSafe;
        @BindView(R.id.id_tv_total)
        TextView mTvTotal;

        // Provide a reference to the views for each data items
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
