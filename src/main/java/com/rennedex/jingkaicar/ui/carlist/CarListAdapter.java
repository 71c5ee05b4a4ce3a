/*
 * Binds car entries to RecyclerView rows, showing model, plate, mileage, type, image and a price
 * line built from the car's first pricing strategy. The list is kept by reference, so the owner
 * changes it in place and calls notifyDataSetChanged instead of passing in a new list.
 * onCreateViewHolder and onBindViewHolder only delegate to createHolder and bindHolder. Row taps
 * go to the optional OnItemClickListener.
 */
package com.rennedex.jingkaicar.ui.carlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.StrategyBaseVO;
import com.rennedex.jingkaicar.bean.response.QueryDotCarInfosResponse;
import com.rennedex.jingkaicar.util.AppUtil;

import java.util.List;

public class CarListAdapter  extends RecyclerView.Adapter{

    private LayoutInflater inflater;
    /**
     * May be null; getItemCount then reports zero.
     */
    List<QueryDotCarInfosResponse> items;

    public CarListAdapter(Context context, List<QueryDotCarInfosResponse> list) {
        inflater = LayoutInflater.from(context);
        items = list;
    }


    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still used for
        // layout params.
        View view = inflater.inflate(R.layout.item_car_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void bindHolder(final ViewHolder holder, final int position) {
        QueryDotCarInfosResponse carInfo=items.get(position);
        holder.tvCarModel.setText(carInfo.getBrandModel());
        holder.tvNum.setText(carInfo.getVehiclePlateId());
        holder.tvKm.setText(carInfo.getKm()+"KM");
        holder.tvType.setText(carInfo.getCarType());

        // The strategy list must be non-null. When it is empty the price text is cleared, so a
        // recycled row does not keep another car's price.
        if(carInfo.getStrategyBaseVOList().size()>0){
            StrategyBaseVO vo=carInfo.getStrategyBaseVOList().get(0);
            String basePrice=vo.getBasePrice()+"元/"+vo.getTimelyFeeUnitName();
            String kmPrice=vo.getKmPrice()+"元/公里";
            // The price figures are styled with TextView2; the per-km part is only shown when it costs something
            if(vo.getKmPrice()>0) {
                Spannable span=new SpannableString(basePrice+"+"+kmPrice);
                // Example: a base price that renders as "30" with unit "day" gives basePrice
                // "30元/day", and the first span covers 0..3, that is "30元". With km price "2" the
                // text is "30元/day+2元/公里". The second span starts at 8, just past the "+", and
                // ends at 8 + 2 = 10, covering "2元".
                span.setSpan(new TextAppearanceSpan(holder.itemView.getContext(), R.style.TextView2), 0, (vo.getBasePrice() + "元").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new TextAppearanceSpan(holder.itemView.getContext(), R.style.TextView2), basePrice.length()+1, (vo.getKmPrice() + "元").length() + basePrice.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvDesc.setText(span, TextView.BufferType.SPANNABLE);
            }else {
                Spannable span=new SpannableString(basePrice);
                span.setSpan(new TextAppearanceSpan(holder.itemView.getContext(), R.style.TextView2), 0, (vo.getBasePrice() + "元").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvDesc.setText(span, TextView.BufferType.SPANNABLE);
            }
        }else {
            holder.tvDesc.setText("");
        }
        AppUtil.loadRemoteImage(carInfo.getCarImg(),holder.ivCar);

        // Each bind sets a new listener, replacing the one left from the row's previous item; the
        // position passed on click is the value at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (listener != null)
                    listener.onItemClick(holder, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.tv_car_model)
        TextView tvCarModel;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_km)
        TextView tvKm;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, int position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
