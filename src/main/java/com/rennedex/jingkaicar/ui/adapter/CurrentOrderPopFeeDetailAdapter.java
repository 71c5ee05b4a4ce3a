/*
 * Shows an order's fee items as a list, one row per item. RecyclerView calls onCreateViewHolder
 * and onBindViewHolder, which hand off to createHolder and bindFeeItem. Each row holds a label, a
 * calculation text and an amount.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.GetCurrentOrdersResponse;
import com.rennedex.jingkaicar.util.AppUtil;

import java.util.List;

/**
 * 描述: 费用详情Adapter
 */
public class CurrentOrderPopFeeDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept by reference as passed in. It may be null, in which case getItemCount reports 0 and the
     * list shows no rows.
     */
    private List<GetCurrentOrdersResponse.OrdersDetailsListBean.OrdersFeeItemListBean> feeItems;

    public CurrentOrderPopFeeDetailAdapter(List<GetCurrentOrdersResponse.OrdersDetailsListBean.OrdersFeeItemListBean> feeItems, Context context) {
        this.feeItems = feeItems;
        this.context = context;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row takes the parent's
        // layout params while RecyclerView attaches it itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_current_fee_detail, parent, false);
        return new ViewHolder(view);
    }

    public void bindFeeItem(ViewHolder holder, int position) {
        // position comes from onBindViewHolder and is below getItemCount, so it indexes feeItems
        // directly.
        GetCurrentOrdersResponse.OrdersDetailsListBean.OrdersFeeItemListBean bean = feeItems.get(position);
        holder.tvCurrentFeeTimeFeeText.setText(bean.getFeeName() + ": ");
        holder.tvCurrentFeeTimeFeeMoney.setText(AppUtil.formatDecimal(bean.getFeePrice()) + "元");
        holder.tvCurrentFeeTimeFee.setText(bean.getCalculate());
    }


    @Override
    public int getItemCount() {
        return feeItems != null ? feeItems.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_current_fee_time_fee_text)
        TextView tvCurrentFeeTimeFeeText;
        @BindView(R.id.tv_current_fee_time_fee)
        TextView tvCurrentFeeTimeFee;
        @BindView(R.id.tv_current_fee_time_fee_money)
        TextView tvCurrentFeeTimeFeeMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder s, int i) {
        // The cast holds because every holder this adapter receives was built by createHolder.
        bindFeeItem((ViewHolder) s, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
