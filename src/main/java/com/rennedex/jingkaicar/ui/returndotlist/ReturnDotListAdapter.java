/*
 * Shows branch outlets in a RecyclerView, one row per entry in the list it is given. The list is
 * held by reference, so its owner changes the contents and calls notifyDataSetChanged, while the
 * official flag picks one of two row layouts. Each bound row shows the name, a whole-kilometre
 * distance, the address and the parking count. A row tap goes to an optional listener, and the
 * button starts navigation from the app's last known location to the outlet.
 */
package com.rennedex.jingkaicar.ui.returndotlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.baidu.mapapi.model.LatLng;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.util.AppUtil;

import java.util.List;

public class ReturnDotListAdapter extends RecyclerView.Adapter{
    private LayoutInflater inflater;
    /**
     * Shared with the owner rather than rebuilt here, and getItemCount treats null as an empty
     * list.
     */
    List<BranchDotInfo> dots;
    private String officialFlag;

    public ReturnDotListAdapter(Context context, List<BranchDotInfo> dots,String officialFlag){
        inflater = LayoutInflater.from(context);
        this.dots = dots;
        this.officialFlag =  officialFlag;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	return onCreateItemView(parent,viewType);
	}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        bindItemView((ViewHolder) viewholder,position);
    }

    public ViewHolder onCreateItemView(ViewGroup parent, int viewType) {
        View view  ;
        // The flag must be non-null. A value ending in "Y" inflates item_rent_dot_list2 and any
        // other value item_rent_dot_list, and both layouts must contain every id the holder binds.
        if(officialFlag.endsWith("Y")){
            view = inflater.inflate(R.layout.item_rent_dot_list2, parent, false);
        }else{
             view = inflater.inflate(R.layout.item_rent_dot_list, parent, false);
        }
        ReturnDotListAdapter.ViewHolder holder = new ReturnDotListAdapter.ViewHolder(view);
        return  holder;
    }

    public void bindItemView(final ViewHolder holder, final int position) {
        final BranchDotInfo info = dots.get(position);
        LatLng startPoint = new LatLng(info.getLat(),info.getLng());
        holder.mTvName.setText(info.getName());
        // Divides by 1000 and truncates toward zero, so 2500 shows as 2 and 999 as 0, followed by
        // the kilometre label.
        int distance = (int) (info.getDistance()/1000.0);
        holder.mTvDistance.setText(distance +"公里");
        holder.mTvLocation.setText(info.getAddress());
        // Appending an empty string turns the count into text; passing the int alone would be read
        // as a string resource id.
        holder.mTvCount.setText(info.getTotalParkingCount()+"");
        // The listener is checked at bind time, so a listener set after rows are bound only
        // reaches rows bound later.
        if (itemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
        holder.btnNavi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // With no known location the tap does nothing, and the origin is read at tap time
                // rather than at bind time.
                if(MyApp.getInstance().location != null){
                    LatLng origin = new LatLng(MyApp.getInstance().location.getLatitude(),MyApp.getInstance().location.getLongitude());
                    LatLng dest = new LatLng(info.getLat(),info.getLng());
                    AppUtil.startNavigation(holder.itemView.getContext(),origin, dest);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dots != null ? dots.size() : 0;
    }


    class ViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.id_tv_name)
        TextView mTvName;
        @BindView(R.id.id_tv_distance)
        TextView mTvDistance;
        @BindView(R.id.id_tv_location)
        TextView mTvLocation;
        @BindView(R.id.car_count)
        TextView mTvCount;
        @BindView(R.id.btn_navigation)
        Button btnNavi;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private ReturnDotListAdapter.OnItemClickListener itemClickListener;
    public void setItemClickListener(ReturnDotListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
