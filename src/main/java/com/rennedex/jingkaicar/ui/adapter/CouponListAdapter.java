/*
 * Renders a list of coupons through a BaseAdapter, one item_coupon_list row each. getView reuses a
 * recycled row's ViewHolder from its tag, then fills the name, car model, validity dates and use
 * times. It switches the row between two looks depending on whether the coupon type is "mj": the
 * mj look shows the minus amount and a 满…减 line, and any other type shows the discount and its
 * limit. Both branches set the visibility of both containers and the row background, so a recycled
 * row does not keep the other look.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.bean.TimeObj;

import java.text.DecimalFormat;
import java.util.List;

public class CouponListAdapter extends BaseAdapter{


    private final LayoutInflater inflater;
    /**
     * Held by reference. getCount treats null as empty, but getItem and getView index the list
     * directly and need it non-null.
     */
    private List<CouponsInstance> coupons;
    DecimalFormat decimalFormat =new DecimalFormat("#0.0");



    public CouponListAdapter(Context context, List<CouponsInstance> coupons) {
        this.coupons = coupons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return coupons != null ? coupons.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow a coupon when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View view = convertView;
        ViewHolder viewHolder;

        CouponsInstance couponsInstance = coupons.get(position);

        // A fresh row is inflated and its ViewHolder is stored as the tag; a recycled convertView
        // already carries one, so the view lookups run once per row rather than once per bind.
        if (view == null) {
            view = inflater.inflate(R.layout.item_coupon_list, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        viewHolder.mTvName.setText(couponsInstance.getName());
        viewHolder.mTvCarMode.setText("适用车型："+couponsInstance.getCarModelIntro());
        TimeObj valid_start_time = couponsInstance.getValidStartTime();
        TimeObj valid_end_time = couponsInstance.getValidEndTime();
        // Each date is the year, month and day joined with dots. A missing TimeObj gives an empty
        // string, so the validity text can end up as just the prefix and ～.
        String start = valid_start_time!=null?valid_start_time.getYear()+"."+valid_start_time.getMonth()+"."+valid_start_time.getDay():"";
        String end = valid_end_time!=null?valid_end_time.getYear()+"."+valid_end_time.getMonth()+"."+valid_end_time.getDay():"";
        viewHolder.mTvValidTime.setText("使用期限："+start+"～"+end);
        viewHolder.mTvUseTime.setText(couponsInstance.getUseStartTime() + "～" + couponsInstance.getUseEndTime());
        // Calling equals on the literal means a null type falls into the discount branch instead
        // of throwing.
        if("mj".equals(couponsInstance.getType())){
            viewHolder.mContainerMj.setVisibility(View.VISIBLE);
            viewHolder.mContainerZk.setVisibility(View.GONE);
            viewHolder.mTvMinusAmount.setText(couponsInstance.getMinusAmount()+"");
            viewHolder.mTvRmb.setVisibility(View.VISIBLE);
            // Clearing the discount text and hiding its suffix matters here because the row may be
            // a recycled one that last showed the discount look.
            viewHolder.mTvZk.setText("");
            viewHolder.mTvZkExt.setVisibility(View.GONE);
            viewHolder.mTvMinusAmount.setTextColor(Color.parseColor("#77ACD4"));
            viewHolder.mTvIntro.setTextColor(Color.parseColor("#77ACD4"));
            viewHolder.root.setBackgroundResource(R.drawable.bg_mj);
            // For a full amount of 100 and a minus amount of 20, this reads 满100减20.
            viewHolder.mTvIntro.setText("满"+couponsInstance.getFullAmount()+"减"+couponsInstance.getMinusAmount());
        }else{
            viewHolder.mContainerZk.setVisibility(View.VISIBLE);
            viewHolder.mContainerMj.setVisibility(View.GONE);
            viewHolder.mTvRmb.setVisibility(View.GONE);
            viewHolder.mTvMinusAmount.setText(couponsInstance.getMinusAmount());
            String discount = couponsInstance.getDiscount();
            // Drops the first two characters of the discount string, so "0.85" gives "85". The
            // string must be non-null and at least two characters long, or substring throws.
            String substring = discount.substring(2);
            viewHolder.mTvZk.setText(substring);
            viewHolder.mTvZkExt.setVisibility(View.VISIBLE);
            viewHolder.mTvZk.setTextColor(Color.parseColor("#A7727C"));
            // For a discount limit of 30, this reads 最高抵30元.
            viewHolder.mTvIntro.setText("最高抵" +couponsInstance.getDiscountLimit()+ "元");
            viewHolder.mTvMinusAmount.setTextColor(Color.parseColor("#A7727C"));
            viewHolder.mTvIntro.setTextColor(Color.parseColor("#A7727C"));
            viewHolder.root.setBackgroundResource(R.drawable.bg_zk);
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.id_tv_name)
        TextView mTvName;
        @BindView(R.id.id_tv_use_time)
        TextView mTvUseTime;
        @BindView(R.id.id_tv_valid_time)
        TextView mTvValidTime;
        @BindView(R.id.id_tv_car_mode)
        TextView mTvCarMode;
        @BindView(R.id.id_tv_minus_amount)
        TextView mTvMinusAmount;
        @BindView(R.id.id_tv_intro)
        TextView mTvIntro;
        @BindView(R.id.id_tv_rmb)
        TextView mTvRmb;
        @BindView(R.id.id_tv_zk)
        TextView mTvZk;
        @BindView(R.id.id_tv_zk_ext)
        TextView mTvZkExt;
        @BindView(R.id.container_zk)
        View mContainerZk;
        @BindView(R.id.container_mj)
        View mContainerMj;

        /**
         * The inflated row itself, kept so getView can switch its background between bg_mj and
         * bg_zk.
         */
        View root;

        public ViewHolder(View root) {
            this.root = root;
            ButterKnife.bind(this, root);
        }
    }
}
