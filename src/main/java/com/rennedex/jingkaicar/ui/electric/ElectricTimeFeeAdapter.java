/*
 * Shows a pile's time-of-use fee schedule as RecyclerView rows, one per StrategyBean: the period's
 * start and end, the electricity fee and the service fee, each suffixed with 元/度. The adapter
 * keeps the caller's list by reference, so the caller changes that list and calls
 * notifyDataSetChanged to refresh, as PileDetailActivity does.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoByCodeResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

public class ElectricTimeFeeAdapter extends RecyclerView.Adapter<ElectricTimeFeeAdapter.ViewHolder> {

    private LayoutInflater inflater;

    /**
     * Held by reference, not copied; a null list gives zero rows through getItemCount.
     */
    List<QueryPileInfoByCodeResponse.StrategyBean> feeList;

    public ElectricTimeFeeAdapter(Context context, List<QueryPileInfoByCodeResponse.StrategyBean> feeList) {
        inflater = LayoutInflater.from(context);
        this.feeList = feeList;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_station_time_fee, parent, false));
    }

    public void bindHolder(ViewHolder holder, int position) {
        // Logs the whole list on every row bind.
        LogUtils.logError("" + feeList);
        // Values are concatenated as the getters return them, with no formatting; e.g. getToFee
        // 1.2 shows as 1.2元/度.
        holder.tvElecticFee.setText(feeList.get(position).getToFee() + "元/度");
        holder.idTvServiceFee.setText(feeList.get(position).getServiceFee() + "元/度");
        // The time cell joins start and end with a hyphen, e.g. 08:00 and 12:00 give 08:00-12:00.
        holder.tvTime.setText(feeList.get(position).getStartTime() + "-" + feeList.get(position).getEndTime());
    }

    @Override
    public int getItemCount() {
        return feeList != null ? feeList.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_electic_fee)
        TextView tvElecticFee;
        @BindView(R.id.id_tv_serviceFee)
        TextView idTvServiceFee;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
