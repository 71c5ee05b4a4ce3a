/*
 * Feeds the dot list into a RecyclerView: one row per BranchDotInfo, followed by a single footer
 * row saying there are no more dots. Each row shows the name, address and car count, plus the
 * distance from the app's location fix when one exists. Tapping a row reports its position to the
 * OnItemClickListener. The navigation button starts route guidance from the current location to
 * the dot. The list is held by reference, so the owner changes it and then calls
 * notifyDataSetChanged.
 */
package com.rennedex.jingkaicar.ui.dotlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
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

/**
 * Description: 网点列表
 *
 */

public class DotListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Owned by the caller and shared, not copied; its size drives the item count.
     */
    List<BranchDotInfo> dots; //网点列表

    private OnItemClickListener listener;

    public DotListAdapter(Context context, List<BranchDotInfo> dots) {
        this.inflater = LayoutInflater.from(context);
        this.dots = dots;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the last position is the footer. For example, with 3 dots the count is 4, so positions
     * 0 to 2 are dots and position 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一项为底部提示（1），其余为网点（0）
        return position + 1 == getItemCount() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_dot_list, parent, false);
            holder = new ViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.load_more_foot_view, parent, false);
            holder = new FootViewHolder(view);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer. A null list gives no rows at all, not even the
        // footer.
        return dots != null ? dots.size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only dot rows bind data and listeners; the footer gets just its fixed text.
        if (holder instanceof ViewHolder) {
            final ViewHolder childViewHolder = (ViewHolder)holder;
            BranchDotInfo dot = dots.get(position);
            final LatLng ll = new LatLng(dot.getLat(), dot.getLng());
            childViewHolder.mTvName.setText(dot.getName());
            if (MyApp.getInstance().location != null) {
                LatLng locationLatLng = new LatLng(MyApp.getInstance().location.getLatitude(),
                        MyApp.getInstance().location.getLongitude());
                // DistanceUtil gives meters. The int cast and integer division truncate to whole
                // kilometers, so 1850 m shows as 1.
                childViewHolder.mTvDistance.setText((int) DistanceUtil.getDistance(locationLatLng, ll) / 1000 + "公里");
            }

            childViewHolder.mTvLocation.setText(dot.getAddress());
            int carCount = dot.getCarCount();
            childViewHolder.mTvCount.setText(carCount + "");

            // The captured position indexes dots. Only dot rows get this listener, so the footer
            // position never reaches onDotClick.
            if (listener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onDotClick(position);
                    }
                });
            }

            //导航去往网点
            childViewHolder.btnNavi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a location fix there is no start point, so the tap does nothing.
                    if (MyApp.getInstance().location != null) {
                        LatLng locationLatLng = new LatLng(MyApp.getInstance().location.getLatitude(),
                                MyApp.getInstance().location.getLongitude());
                        NaviParaOption paramsOption = new NaviParaOption();
                        paramsOption.startPoint(locationLatLng);
                        paramsOption.endPoint(ll);
                        AppUtil.startNavigation(holder.itemView.getContext(), locationLatLng, ll);
                    }

                }
            });

        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder)holder).tvLoadText.setText("没有更多网点了");
        }

    }

    /**
     * Footer holder. Its views are looked up directly rather than through ButterKnife.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {

        TextView tvLoadText;
        RelativeLayout loadLayout;

        public FootViewHolder(View view) {
            super(view);
            tvLoadText = (TextView) view.findViewById(R.id.tvLoadText);
            loadLayout = (RelativeLayout) view.findViewById(R.id.loadLayout);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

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
            // ButterKnife.bind fills the annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen that hosts the list. It receives the adapter position of a tapped
     * dot row.
     */
    public interface OnItemClickListener {
        void onDotClick(int position);
    }
}
