/*
 * Shows the fee breakdown on an order's payment screen in a RecyclerView. Fee items come first,
 * then a coupon row only while PayDataProvider reports a coupon in use, then a single totals row
 * last. getItemCount and getItemViewType work out that layout from the provider on each call,
 * onCreateViewHolder inflates a matching holder, and onBindViewHolder fills it. Because the
 * provider is read live, the adapter must be notified when its coupon state changes so the rows
 * are counted again. Taps on the coupon row go to an OnCouponClickListener set through
 * setCouponClickListener.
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
import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.bean.OrdersFeeItem;
import com.rennedex.jingkaicar.util.SpannableTextBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderPayDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives taps on the coupon row, and is only attached if it was set before that row is
     * bound.
     */
    public interface OnCouponClickListener {
        void onCouponClicked();
    }

    /**
     * Supplies the live payment figures. The adapter never stores them, so each bind shows
     * whatever the provider returns at that moment.
     */
    public interface PayDataProvider {
        boolean isCouponUsed(); //是否使用优惠券
        CouponsInstance getSelectedCoupon();
        double getTotalFee();
        double getPayAmount();
        double getSavedAmount();
    }

    private ArrayList<OrdersFeeItem> items;
    private PayDataProvider payInfo;
    private LayoutInflater inflater;
    DecimalFormat priceFormat = new DecimalFormat("######0.00");
    private OnCouponClickListener couponClickListener;

    public OrderPayDetailAdapter(Context context, PayDataProvider payInfo, ArrayList<OrdersFeeItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.payInfo = payInfo;
    }

    public void setCouponClickListener(OnCouponClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }

    @Override
    public int getItemCount() {
        // One totals row is always present, one more is added when a coupon is used, plus one row
        // per fee item. Example: three fee items with a coupon give 3 + 1 + 1 = 5 rows.
        int count = 1;
        if (payInfo.isCouponUsed()) {
            count += 1;
        }
        return items != null ? count + items.size() : count;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a fee row, 1 the coupon row and 2 the totals row. With three fee items and a
        // coupon the total is 5: positions 0 to 2 are type 0, position 3 is type 1 and position 4
        // is type 2. Without a coupon the total is 4: position 2 equals total − 2 but stays type 0
        // because the coupon check fails, and position 3 is the totals row.
        int type = 0;
        int total = getItemCount();
        if (position == (total - 2)) { //优惠券
            if (payInfo.isCouponUsed()) {
                type = 1;
            }
        } else if (position == (total - 1)) { //费用小计+优惠
            type = 2;
        }
        return type;
    }

    public class ViewHolderNor extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_name)
        TextView mTvName;
        @BindView(R.id.id_tv_price)
        TextView mTvPrice;
        @BindView(R.id.id_tv_arrow)
        TextView mTvArrow;

        public ViewHolderNor(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolderTotal extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_total)
        TextView mTvTotal;
        @BindView(R.id.id_tv_save_las)
        TextView mTvSaveLast;
        @BindView(R.id.id_tv_title_save)
        TextView mTvTitleSave;
        @BindView(R.id.id_tv_pay)
        TextView mTvPay;

        public ViewHolderTotal(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed from the position the same way onCreateViewHolder's viewType was,
        // and it decides which holder class the casts below expect.
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                {
                    ViewHolderNor holderNor = (ViewHolderNor) holder;
                    holderNor.mTvArrow.setVisibility(payInfo.isCouponUsed() ? View.VISIBLE : View.GONE);
                    // When a coupon is in use but none is selected, the row shows a fixed "no
                    // coupon" label and an empty price instead of a discount.
                    if (payInfo.isCouponUsed()) {
                        CouponsInstance coupon = payInfo.getSelectedCoupon();
                        if (coupon != null) {
                            holderNor.mTvName.setText("" + coupon.getName());
                            holderNor.mTvPrice.setText("-" + priceFormat.format(coupon.getDiscountAmount()) + "元");
                        } else {
                            holderNor.mTvName.setText("暂不使用优惠券");
                            holderNor.mTvPrice.setText("");
                        }
                        // The click handler is attached only if a listener was set before binding,
                        // so setting one later has no effect on rows already bound.
                        if (couponClickListener != null) {
                            holderNor.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    couponClickListener.onCouponClicked();
                                }
                            });
                        }
                    }
                }
                break;
            case 2:
                {
                    ViewHolderTotal holderTotal = (ViewHolderTotal) holder;
                    // Shows the provider's three amounts with two decimals. The saving line and
                    // its title are visible only while a coupon is used and are hidden otherwise.
                    double pay = payInfo.getPayAmount(); //需支付
                    double saved = payInfo.getSavedAmount(); //优惠
                    double total = payInfo.getTotalFee(); //总费用
                    SpannableTextBuilder.from((CharSequence) String.format("总计：{%s}元", priceFormat.format(total)))
                            .setMarkers("{}")
                            .setHighlightColor(16437783)
                            .setNormalColor(5658198)
                            .build();
                    holderTotal.mTvTotal.setText(priceFormat.format(total) + "元");
                    SpannableTextBuilder.from((CharSequence) String.format("优惠：{%s}元", priceFormat.format(saved)))
                            .setMarkers("{}")
                            .setHighlightColor(16437783)
                            .setNormalColor(5658198)
                            .build();
                    holderTotal.mTvSaveLast.setText(priceFormat.format(saved));
                    holderTotal.mTvPay.setText(priceFormat.format(pay) + "元");
                    if (payInfo.isCouponUsed()) {
                        holderTotal.mTvTitleSave.setVisibility(View.VISIBLE);
                        holderTotal.mTvSaveLast.setVisibility(View.VISIBLE);
                    } else {
                        holderTotal.mTvTitleSave.setVisibility(View.GONE);
                        holderTotal.mTvSaveLast.setVisibility(View.GONE);
                    }
                }
                break;
            default: {
                    //type 为0是订单消费列表
                    ViewHolderNor holderNor = (ViewHolderNor) holder;
                    holderNor.mTvArrow.setVisibility(View.GONE);
                    // Fee rows use the position directly as an index into items, which works
                    // because the fee rows come first.
                    OrdersFeeItem fee = items.get(position);
                    holderNor.mTvName.setText(fee.getFeeName() + "：" + fee.getCalculate());
                    holderNor.mTvPrice.setText(priceFormat.format(fee.getFeePrice()) + "元");
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // getItemViewType only returns 0, 1 or 2, and each is handled here. Types 0 and 1 share
        // the same row layout and holder class.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_order_pay_detail, parent, false);
                return new ViewHolderNor(view);
            case 1:
                view = inflater.inflate(R.layout.item_order_pay_detail, parent, false);
                return new ViewHolderNor(view);
            case 2:
                view = inflater.inflate(R.layout.item_order_pay_total, parent, false);
                return new ViewHolderTotal(view);
            default:
                break;
        }
        return null;
    }
}
