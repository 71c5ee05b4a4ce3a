/*
 * RecyclerView adapter that lists car models and lets the user select one. bindItem fills one row
 * from the model at its position and highlights the row when it matches selectedPosition. A tap
 * records that position and rebinds the whole list, so the old row loses its highlight and the new
 * one shows its price panel. Callers read the choice through getSelectedPosition.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.QueryMonthCarVehicleModelResponse;
import com.rennedex.jingkaicar.util.AppUtil;

import java.util.List;

public class CarModelAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * -1 means no row is selected yet; other values are indexes into models.
     */
    private int selectedPosition = -1;

    private List<QueryMonthCarVehicleModelResponse.StrategyBaseVOListBean.CarVehicleModelListBean> models;

    public CarModelAdapter(Context context, List<QueryMonthCarVehicleModelResponse.StrategyBaseVOListBean.CarVehicleModelListBean> models) {
        this.context = context;
        this.models = models;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_car_type, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        QueryMonthCarVehicleModelResponse.StrategyBaseVOListBean.CarVehicleModelListBean model = models.get(position);
        AppUtil.loadRemoteImage(model.getWebModelPhoto(), holder.ivCar);
        // The seat count appears in both the model label and the capacity label.
        holder.tvCarModel.setText(model.getSeatingNum() + "座" + model.getCasesNum() + "厢");
        holder.tvCarType.setText(model.getBrandName() + model.getName());
        holder.tvCarCapacity.setText("乘坐" + model.getSeatingNum() + "人");
        // Both branches set the background and the price visibility because holders are recycled;
        // without the else branch a reused row would stay highlighted.
        if (position == selectedPosition) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bg_car_mode));
            holder.layoutPrice.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.layoutPrice.setVisibility(View.GONE);
        }
        // Builds one segment per strategy: showName and a colon, basePrice followed by 元/, then
        // the fee length, the unit name and a trailing |. For example, strategy A with base price
        // 100, length 1 and unit U gives A:100元/1U|, and the final segment keeps its |. An empty
        // strategy list leaves the price text empty.
        StringBuilder sb = new StringBuilder();
        for(QueryMonthCarVehicleModelResponse.StrategyBaseVOListBean.CarVehicleModelListBean.CarVehicleModelStrategyBaseListBean li:model.getCarVehicleModelStrategyBaseList()){
            sb.append(li.getStrategyBase().getShowName()+":").append(li.getStrategyBase().getBasePrice()+"元/")
                    .append(li.getStrategyBase().getTimelyFeeLong()+li.getStrategyBase().getTimelyFeeUnitName()+"|");
        }
        holder.tvPrice.setText(sb.toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time; notifyDataSetChanged rebinds every row, so
                // each listener gets its current position again.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return models == null ? 0 : models.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_car_model)
        TextView tvCarModel;
        @BindView(R.id.tv_car_capacity)
        TextView tvCarCapacity;
        @BindView(R.id.tv_zujin)
        TextView tvZujin;
        @BindView(R.id.layout_price)
        LinearLayout layoutPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
