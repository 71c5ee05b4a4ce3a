/*
 * Lists branch dots in a RecyclerView. Each row shows the dot's name, its distance from the app's
 * last known location, its address and its car count, along with a navigation button. The adapter
 * holds the caller's list by reference, so changes the owner makes to that list appear after
 * notifyDataSetChanged. onCreateViewHolder and onBindViewHolder hand off to typed helpers, and row
 * taps go to the listener given through setOnItemClickListener.
 */
package com.rennedex.jingkaicar.ui.offical;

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
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.util.AppUtil;

import java.util.List;

public class OfficialDotListAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the owner, and read on every bind and count.
     */
    List<BranchDotInfo> dots;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public OfficialDotListAdapter(Context context, List<BranchDotInfo> branches) {
        inflater = LayoutInflater.from(context);
        dots = branches;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_off_dot_list, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(final ViewHolder holder, final int position) {
        BranchDotInfo branch = dots.get(position);
        // Built once per bind and used both for the distance and in the navigation click.
        final LatLng dot = new LatLng(branch.getLat(), branch.getLng());

        holder.mTvName.setText(branch.getName());

        // While no location is known, the distance view is left as it is.
        if (MyApp.getInstance().location != null) {
            LatLng mylatLng = new LatLng(MyApp.getInstance().location.getLatitude(),
                    MyApp.getInstance().location.getLongitude());
            // The distance in metres is cut to an int and then divided as an integer, so 2750 m
            // shows "2公里" and anything under 1000 m shows "0公里".
            int distance = (int) (DistanceUtil.getDistance(mylatLng, dot));
            holder.mTvDistance.setText(distance / 1000 + "公里");
        }

        holder.mTvLocation.setText(branch.getAddress());

        // Appending "" turns the count into a String, so setText takes it as text.
        holder.mTvCount.setText(branch.getCarCount() + "");

        // A listener is attached only if one was set before this row was bound, and the position
        // is captured at bind time.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }


        holder.btnNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation starts only when a location is known; AppUtil.startNavigation gets
                // the current location and the dot's coordinates.
                if (MyApp.getInstance().location != null) {
                    LatLng myLatLng = new LatLng(MyApp.getInstance().location.getLatitude(),
                            MyApp.getInstance().location.getLongitude());
                    NaviParaOption naviParaOption = new NaviParaOption();
                    naviParaOption.startPoint(myLatLng);
                    naviParaOption.endPoint(dot);
                    AppUtil.startNavigation(holder.itemView.getContext(), myLatLng, dot);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return dots != null ? dots.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns this ViewHolder type.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_name)
        TextView mTvName;
        @BindView(R.id.id_tv_distance)
        TextView mTvDistance;
        @BindView(R.id.id_tv_location)
        TextView mTvLocation;
        @BindView(R.id.btn_navigation)
        Button btnNavi;
        @BindView(R.id.car_count)
        TextView mTvCount;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }

    }
}
