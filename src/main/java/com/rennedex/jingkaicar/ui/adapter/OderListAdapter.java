/*
 * Fills a ListView with past orders, one row per order. getView reuses rows the list hands back,
 * through a holder kept in each row's tag. It then writes the order number, model and plate,
 * mileage, state, pick-up and return times, and the total in yuan. The model photo is passed to
 * AppUtil.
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
import com.rennedex.jingkaicar.bean.SearchOrdersResult;
import com.rennedex.jingkaicar.util.AppUtil;

import java.text.DecimalFormat;
import java.util.List;

public class OderListAdapter extends BaseAdapter {

    /**
     * Gives at least one integer digit and exactly two decimals, so a total of 12.5 shows as
     * "12.50".
     */
    private DecimalFormat moneyFormat = new DecimalFormat("######0.00");
    private final LayoutInflater inflater;
    private List<SearchOrdersResult> orders;

    public OderListAdapter(Context context, List<SearchOrdersResult> orders) {
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return orders != null ? orders.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay fixed when the data changes.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // Read before the row is prepared; i is below getCount, so this index is in range.
        SearchOrdersResult order = orders.get(i);

        // With no row to recycle, one is inflated and its holder cached in the tag; a recycled row
        // already carries a holder.
        if (view == null) {
            view = inflater.inflate(R.layout.item_order_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // All seven text views are set on each call, so none keeps text from the row's previous
        // order.
        holder.mTvOrderId.setText("订单号：" + order.getOrdersNo());
        holder.mTvName.setText(order.getVehicleModelName() + "/" + order.getPlateNumber());
        holder.mTvType.setText("行驶里程：" + order.getUsingKm() + "KM");

        holder.mTvState.setText(order.getStateStr());

        holder.mTvBeginTimeStr.setText("取车时间：" + order.getBeginTimeStr());
        holder.mTvBackTimeStr.setText("还车时间：" + order.getEndTimeStr());
        holder.mTvMoney.setText("本次消费:" + moneyFormat.format(order.getTotalFee()) + "元");
        AppUtil.loadCarImage(order.getMicroWebModelPhoto(), holder.mIv);

        return view;
    }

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
