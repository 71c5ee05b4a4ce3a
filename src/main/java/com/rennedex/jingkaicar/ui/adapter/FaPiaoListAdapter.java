/*
 * Lists orders that can be invoiced and lets the user tick any number of them. Selection lives in
 * a set of adapter positions shared by the click handler, selectAll, clearSelection and
 * getCheckedPositions. bindViewHolder reads that set to choose each row's check icon. Each change
 * calls the optional listener so the caller can read the set again.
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
import com.rennedex.jingkaicar.bean.response.SearchInvoiceOrdersResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * 描述:发票列表的适配器
 */
public class FaPiaoListAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    /**
     * Holds row indexes, not orders, so each entry refers to whatever order sits at that index.
     * The set starts empty.
     */
    private HashSet<Integer> checkedPositions;

    private ArrayList<SearchInvoiceOrdersResponse> invoices;

    private OnSelectionChangedListener listener;

    /**
     * The pattern gives at least one integer digit and exactly two decimals: 12.5 prints as
     * "12.50" and 0.5 as "0.50".
     */
    DecimalFormat moneyFormat = new DecimalFormat("######0.00");

    public FaPiaoListAdapter(Context context, ArrayList<SearchInvoiceOrdersResponse> invoices) {
        this.invoices = invoices;
        this.inflater = LayoutInflater.from(context);
        this.checkedPositions = new HashSet<>();
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fapiao_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns the live set itself, so a caller sees later changes, and its own edits affect which
     * rows show as checked.
     */
    public HashSet<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    public void bindViewHolder(final ViewHolder holder, final int position) {
        SearchInvoiceOrdersResponse order = invoices.get(position);
        String orderNo = order.getOrdersNo();
        holder.idTvOrderId.setText("订单号：" + orderNo);
        holder.mTvGetCarTime.setText("取车时间：" + order.getBeginTimeStr());
        holder.mTvBackCarTime.setText("还车时间：" + order.getEndTimeStr());
        holder.tvKm.setText("行驶里程：" + order.getRealtimeCarMileage() + "KM");
        holder.mTvMoney.setText("本次消费:" + moneyFormat.format(order.getActualPayAmount()) + "元");
        holder.mTvState.setText(order.getStateStr());
        holder.mTvName.setText(order.getVehicleModelName() + "/" + order.getPlateNumber());
        // A recycled row must have its icon set both ways, or it would show the previous row's
        // state.
        if (checkedPositions.contains(position)) {
            holder.mIvCheck.setImageResource(R.drawable.img_checked);
        } else {
            holder.mIvCheck.setImageResource(R.drawable.img_unchecked);
        }
        // A new listener replaces the old one on every bind, so a recycled row acts for its
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // holder.getAdapterPosition() is read when the click happens, not at bind time. The icon is updated
                // directly, with no notify call.
                if (!checkedPositions.contains(holder.getAdapterPosition())) {
                    checkedPositions.add(holder.getAdapterPosition());
                    holder.mIvCheck.setImageResource(R.drawable.img_checked);
                } else {
                    checkedPositions.remove(holder.getAdapterPosition());
                    holder.mIvCheck.setImageResource(R.drawable.img_unchecked);
                }
                // The listener is optional. Without one, the set still changes and only the icon
                // updates.
                if (null != listener) {
                    listener.onSelectionChanged();
                }
            }
        });
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void selectAll() {
        // Adds indexes 0 to getItemCount()-1, so for 3 orders the set becomes {0, 1, 2}. Existing
        // entries stay, because the set ignores duplicates.
        for (int i = 0; i < getItemCount(); i++) {
            checkedPositions.add(i);
        }
        // notifyDataSetChanged redraws every row, so bindViewHolder shows the new icons before the
        // listener is told.
        notifyDataSetChanged();
        if (null != listener) {
            listener.onSelectionChanged();
        }
    }

    public void clearSelection() {
        // Empties the set and redraws every row as unchecked before telling the listener.
        checkedPositions.clear();
        notifyDataSetChanged();
        if (null != listener) {
            listener.onSelectionChanged();
        }
    }

    @Override
    public int getItemCount() {
        return invoices != null ? invoices.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_order_id)
        TextView idTvOrderId;
        @BindView(R.id.id_tv_get_car_time)
        TextView mTvGetCarTime;
        @BindView(R.id.id_tv_back_car_time)
        TextView mTvBackCarTime;
        @BindView(R.id.id_tv_money)
        TextView mTvMoney;
        @BindView(R.id.id_tv_state)
        TextView mTvState;
        @BindView(R.id.id_tv_name)
        TextView mTvName;
        @BindView(R.id.id_iv_check)
        ImageView mIvCheck;
        @BindView(R.id.tv_km)
        TextView tvKm;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder s, int i) {
        bindViewHolder((ViewHolder) s, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
