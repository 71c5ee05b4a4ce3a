/*
 * Shows the fee breakdown of one charging-order payment as exactly three RecyclerView rows: two
 * fee rows built from item_order_pay_detail and one total row built from item_order_pay_total.
 * getItemViewType picks the row kind by position, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills the texts from the payInfo given to the constructor. Every amount is
 * formatted by priceFormat and followed by 元.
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
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersPayInfoResponse;
import com.rennedex.jingkaicar.util.SpannableTextBuilder;

import java.text.DecimalFormat;

public class ChargePayDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private QueryChargingOrdersPayInfoResponse payInfo;
    /**
     * Always prints two decimals and at least one integer digit: 12.5 becomes "12.50", 0.3 becomes
     * "0.30", and 7 becomes "7.00".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");

    /**
     * payInfo is read on every bind, so it must be non-null before the list is shown.
     */
    public ChargePayDetailAdapter(Context ctx, QueryChargingOrdersPayInfoResponse payInfo) {
        inflater = LayoutInflater.from(ctx);
        this.payInfo = payInfo;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on payInfo: rows 0 and 1 are fees and row 2
        // is the total.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position gets type 1; with a count of 3, position 2 maps to 1 and
        // positions 0 and 1 map to 0.
        return (position == getItemCount() - 1) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case 0:
                ViewHolderNor holderNor = (ViewHolderNor) holder;
                holderNor.mTvArrow.setVisibility(View.GONE);
                String title = "";
                String price = "";
                // Only positions 0 and 1 reach this switch; any other position would leave title
                // and price as empty strings.
                switch (position) {
                    case 0:
                        title = "充电费用";
                        // For an electricity fee of 12.5, the price text reads "12.50元".
                        price = String.format("%s元", priceFormat.format(payInfo.getElectricityFee()));
                        break;
                    case 1:
                        title = "服务费用";
                        price = String.format("%s元", priceFormat.format(payInfo.getServiceFee()));
                        break;
                }
                holderNor.mTvName.setText(title + "");
                holderNor.mTvPrice.setText(price + "");
                break;
            case 1: {

                ViewHolderTotal holderTotal = (ViewHolderTotal) holder;
                // All three locals read getTotalFee, so mTvTotal and mTvPay show the same figure,
                // for example "35.00元" for a total of 35.
                double total = payInfo.getTotalFee();
                double averageSavings = payInfo.getTotalFee();
                double timeProfit = payInfo.getTotalFee();
                SpannableTextBuilder.from((CharSequence) String.format("总计：{%s}元", priceFormat.format(timeProfit))).setMarkers("{}").setHighlightColor(0xFAD217).setNormalColor(0x565656).build();
                holderTotal.mTvTotal.setText(priceFormat.format(timeProfit) + "元");
                SpannableTextBuilder.from((CharSequence) String.format("优惠：{%s}元", priceFormat.format(averageSavings))).setMarkers("{}").setHighlightColor(0xFAD217).setNormalColor(0x565656).build();
                holderTotal.mTvSaveLast.setText(priceFormat.format(averageSavings));
                holderTotal.mTvPay.setText(priceFormat.format(total) + "元");
                // Both saving views are hidden, so the total row shows only the total and pay
                // texts.
                holderTotal.mTvTitleSave.setVisibility(View.GONE);
                holderTotal.mTvSaveLast.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type other than 0 or 1; getItemViewType produces no other value,
        // so the default branch is not reached.
        RecyclerView.ViewHolder holder = null;
        View itemView;
        switch (viewType) {
            case 0: {
                itemView = inflater.inflate(R.layout.item_order_pay_detail, parent, false);
                holder = new ViewHolderNor(itemView);
                break;
            }
            case 1: {
                itemView = inflater.inflate(R.layout.item_order_pay_total, parent, false);
                holder = new ViewHolderTotal(itemView);
                break;
            }
            default:
                break;
        }

        return holder;
    }

    public class ViewHolderTotal extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_total)
        TextView mTvTotal;
        @BindView(R.id.id_tv_save_las)
        TextView mTvSaveLast;
        @BindView(R.id.id_tv_pay)
        TextView mTvPay;
        @BindView(R.id.id_tv_title_save)
        TextView mTvTitleSave;

        public ViewHolderTotal(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderNor extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_name)
        TextView mTvName;
        @BindView(R.id.id_tv_price)
        TextView mTvPrice;
        @BindView(R.id.id_tv_arrow)
        TextView mTvArrow;

        public ViewHolderNor(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
