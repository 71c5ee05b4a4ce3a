/*
 * Shows the booking details as a list of label/value rows, one row per entry in labels.
 * onCreateViewHolder inflates item_order_car and binds its two text views through ButterKnife.
 * onBindViewHolder writes the label for the position and picks the value by position from carInfo,
 * branchDot, walkTime and distance, so labels must list the rows in the order the switch expects.
 */
package com.rennedex.jingkaicar.ui.confirmusecar;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.response.QueryDotCarInfosResponse;

public class ConfirmUseCarAdapter extends RecyclerView.Adapter {

    /**
     * Row titles indexed by position; its length sets the row count, and each position with a case
     * reads the matching data field.
     */
    private String[] labels;
    private QueryDotCarInfosResponse carInfo;
    private int walkTime;
    private int distance;
    private BranchDotInfo branchDot;

    private LayoutInflater inflater;

    /**
     * The inflater is created from the first parent's context and then reused for every later row.
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_order_car, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * tvValue is set by the cases below; positions without a case show an empty value. Positions
     * 5 and 8 while branchDot is null keep whatever text the recycled holder last showed.
     */
    public void bindItem(ViewHolder holder, int position) {
        holder.tvName.setText(labels[position]);
        // Positions 2, 4 and anything past 8 fall to default and show an empty value.
        switch (position) {
            case 0:
                holder.tvValue.setText(carInfo.getBrandModel());
                break;
            case 1:
                holder.tvValue.setText(carInfo.getVehiclePlateId());
                break;
            case 3:
                holder.tvValue.setText(carInfo.getKm() + "KM");
                break;
            case 5:
                if (branchDot != null)
                    holder.tvValue.setText(branchDot.getName());
                break;
            case 6:
                // walkTime is in seconds
                holder.tvValue.setText("步行约" + walkTime / 60 + "分钟,距离约" + distance + "米");
                break;

            case 7:
                holder.tvValue.setText("可在任何空闲网点还车");
                break;
            case 8:
                if (branchDot != null)
                    holder.tvValue.setText(branchDot.getAddress());
                break;
            default:
                holder.tvValue.setText("");
                break;

        }
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder startTime, int position) {
        bindItem((ViewHolder) startTime, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
