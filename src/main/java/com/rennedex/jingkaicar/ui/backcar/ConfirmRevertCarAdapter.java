/*
 * Lists details of the car being returned as label/value rows in a RecyclerView. The row count is
 * labels.length, each row's name comes from labels[position], and its value comes from carInfo,
 * branchDot or walkingRoute, chosen by position.
 */
package com.rennedex.jingkaicar.ui.backcar;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.response.QueryDotCarInfosResponse;

public class ConfirmRevertCarAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private QueryDotCarInfosResponse carInfo;
    private String[] labels;
    private BranchDotInfo branchDot;
    private WalkingRouteLine walkingRoute;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_car,parent,false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder h = (ViewHolder) holder;
        h.tvName.setText(labels[position]);
        // Position picks the source: 0 brand model, 1 plate, 3 mileage with "KM" appended, 5
        // replaces the label with the branch name, 6 walking time and distance; any position past
        // 6 shows fixed text.
        switch (position) {
            case 0:
                h.tvValue.setText(carInfo.getBrandModel());
                break;
            case 1:
                h.tvValue.setText(carInfo.getVehiclePlateId());
                break;
            case 2:
                break;
            case 3:
                h.tvValue.setText(carInfo.getKm()+ "KM");
                break;
            case 4:
                break;
            case 5:
                // Without a branch the row keeps the label taken from labels[5].
                if (branchDot != null) {
                    h.tvName.setText(branchDot.getName());
                }
                break;
            case 6:
                if(walkingRoute != null){
                    // Built from the route's duration and distance exactly as the route object
                    // returns them.
                    h.tvValue.setText("步行约" + walkingRoute.getDuration() + ",距离约" + walkingRoute.getDistance() + "米");
                }
                break;
            default:
                h.tvValue.setText("可在任何空闲网点还车");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
