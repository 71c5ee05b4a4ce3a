/*
 * Backs a ListView of current orders. getView recycles rows through a ViewHolder kept in the row's
 * tag and fills each row from the OrdersDetail at that position: type, start time, fee, distance
 * from the mileage difference, duration from the two time strings, and a status icon chosen from
 * three flag strings. getItem always returns null and getItemId always returns 0, so rows are
 * reached by position only.
 */
package com.rennedex.jingkaicar.ui.order;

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
import com.rennedex.jingkaicar.bean.OrdersDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CurrentorderListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OrdersDetail> orders;

    public CurrentorderListAdapter() {
    }

    public CurrentorderListAdapter(Context context, ArrayList<OrdersDetail> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OrdersDetail order = orders.get(i);
        ViewHolder holder = null;
        // A null convertView means there is no row to reuse, so one is inflated, given a holder
        // and tagged with it. Otherwise the tag already carries the holder, which skips inflation
        // and view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_curentorder_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvType.setText(order.getTypeName());
        holder.tvOrderTime.setText(order.getBeginTimeStr());
        holder.tvPrice.setText("¥" + order.getTotalFee());
        // Distance is end mileage minus start mileage; for example, 1250 and 1200 give 使用里程：50公里.
        holder.tvKm.setText("使用里程：" + (order.getEndMileage() - order.getStartMileage() )+ "公里");
        // The format has minute precision, so a 25-minute gap is 1,500,000 ms. That gives
        // 1500000/1000/60 = 25 minutes and 1500 % 60 = 0 seconds; the seconds part comes out 0
        // with this format.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date01 = dateFormat.parse(order.getEndTimeStr());
            Date date02 = dateFormat.parse(order.getBeginTimeStr());
            long date = date01.getTime() - date02.getTime();
            holder.tvTime.setText("使用时长:" + (int) date/1000/60 + "分"+date/1000%60+"秒");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The three flags are checked in this order and each match overwrites the icon. When
        // several are "1", timeout beats running and running beats finished.
        if (order.getIsOver().equals("1")) {
            holder.ivStatus.setImageResource(R.drawable.icon_isover);
        }
        if (order.getIsRunning().equals("1")) {
            holder.ivStatus.setImageResource(R.drawable.icon_isusing);
        }
        if (order.getIsTimeout().equals("1")) {
            holder.ivStatus.setImageResource(R.drawable.icon_isouttime);
        }
        return view;
    }


    /**
     * Holds the six row views, filled by ButterKnife.bind when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_km)
        TextView tvKm;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
