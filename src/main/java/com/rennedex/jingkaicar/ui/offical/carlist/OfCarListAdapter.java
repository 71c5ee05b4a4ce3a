/*
 * Renders each car of a list it shares with its owner as a row with image, model, plate, mileage,
 * type and a styled price line, and forwards row taps to a listener. onCreateViewHolder and
 * onBindViewHolder delegate to inflateViewHolder and bindViewHolder. The item count follows the
 * list's current size, so the owner must call notifyDataSetChanged after changing the list.
 */
package com.rennedex.jingkaicar.ui.offical.carlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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

/**
 *功能：车辆列表适配器
 */
public class OfCarListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Not copied: the adapter reads the caller's list, so changes the owner makes show up after a
     * notify.
     */
    List<QueryDotCarInfosResponse> carList;
    private ItemClickListener itemClickListener;

    int selectedPosition = -1;

    public OfCarListAdapter(Context context, List<QueryDotCarInfosResponse> list) {
        this.inflater = LayoutInflater.from(context);
        this.carList = list;
    }


    public OfCarListAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        View view = inflater.inflate(R.layout.item_car_list, parent, false);
        OfCarListAdapter.ViewHolder viewHolder = new OfCarListAdapter.ViewHolder(view);
        return viewHolder;
    }

    public void bindViewHolder(OfCarListAdapter.ViewHolder holder, int position) {
        QueryDotCarInfosResponse carInfoResponse = carList.get(position);
        holder.tvCarModel.setText(carInfoResponse.getBrandModel());
        holder.tvNum.setText(carInfoResponse.getVehiclePlateId());
        holder.tvKm.setText(carInfoResponse.getKm() + "KM");
        holder.tvType.setText(carInfoResponse.getCarType());
        // Only the first pricing strategy is shown; when there is none, the description is cleared
        // so a recycled row does not keep old text.
        if (carInfoResponse.getStrategyBaseVOList().size() > 0) {
            StrategyBaseVO strategyBaseVO = carInfoResponse.getStrategyBaseVOList().get(0);
            // s1 joins the base price with "元/" and the fee unit name. For example, base price 30
            // and unit 小时 give "30元/小时".
            String s1 = strategyBaseVO.getBasePrice() + "元/" + strategyBaseVO.getTimelyFeeUnitName();
            String s2 = strategyBaseVO.getKmPrice() + "公里/天";
            if (strategyBaseVO.getKmPrice() > 0) {
                // The first span styles the base price and its "元". For example, "30元" covers
                // indices 0 to 2, with the end index 3 exclusive.
                Spannable str = new SpannableString(
                        s1 + "+" + s2
                );
                ///依次对两段文本进行样式设置
                str.setSpan(new TextAppearanceSpan(holder.itemView.getContext(), R.style.TextView2), 0, (strategyBaseVO.getBasePrice() + "元").length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second span starts one character after s1, skipping the "+". It covers as
                // many characters as the km price text plus one. With s1 "30元/小时" (6 chars) and km
                // price 100, it covers indices 7 to 10.
                str.setSpan(new TextAppearanceSpan(holder.itemView.getContext(), R.style.TextView2), s1.length() + 1, s1.length() + 1 + (strategyBaseVO.getKmPrice() + "元").length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvDesc.setText(str, TextView.BufferType.SPANNABLE);
            } else {
                // Without a positive km price, only s1 is shown, styled the same way at the start.
                Spannable str = new SpannableString(
                        s1
                );
                str.setSpan(new TextAppearanceSpan(holder.itemView.getContext(), R.style.TextView2), 0, (strategyBaseVO.getBasePrice() + "元").length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvDesc.setText(str, TextView.BufferType.SPANNABLE);
            }
        } else {
            holder.tvDesc.setText("");
        }
        AppUtil.loadRemoteImage(carInfoResponse.getCarImg(), holder.ivCar);
        // A listener is attached only to rows bound after setItemClickListener was called.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects the row's current place
                    // rather than its position at bind time.
                    itemClickListener.onItemClick(holder, holder.getAdapterPosition());
                }
            });
        }
    }


    /**
     * Its view fields are filled in the constructor through the generated binding, so they are
     * ready before bindViewHolder runs.
     */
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


    /**
     * Called with the tapped holder and its adapter position at the moment of the click.
     */
    interface ItemClickListener {
        public void onItemClick(OfCarListAdapter.ViewHolder holder, int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return carList != null ? carList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        bindViewHolder((OfCarListAdapter.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}
