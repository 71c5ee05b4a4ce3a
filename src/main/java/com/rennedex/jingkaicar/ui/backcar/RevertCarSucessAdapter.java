/*
 * Shows the summary of a finished rental as seven label/value rows in a RecyclerView. labels fixes
 * the row count and order, and bindViewHolder picks the matching field of the
 * CarRevertDetailResponse for each position. onCreateViewHolder and onBindViewHolder only delegate
 * to the typed helpers inflateViewHolder and bindViewHolder.
 */
package com.rennedex.jingkaicar.ui.backcar;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.CarRevertDetailResponse;

import java.text.DecimalFormat;

public class RevertCarSucessAdapter extends RecyclerView.Adapter {
    /**
     * At least one integer digit and exactly two decimals, e.g. 12.5 becomes "12.50".
     */
    DecimalFormat feeFormat = new DecimalFormat("#######0.00");

    private LayoutInflater inflater;
    /**
     * Index i labels row i, and the switch in bindViewHolder relies on this order.
     */
    private String[] labels = {"取车时间", "取车地点", "还车时间", "还车地点", "总里程", "总时长", "总费用"};
    /**
     * Must be non-null, since every row reads from it.
     */
    private CarRevertDetailResponse detail;

    public RevertCarSucessAdapter(Context context, CarRevertDetailResponse detail) {
        this.detail = detail;
        inflater = LayoutInflater.from(context);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_car, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        final ViewHolder h = (ViewHolder) holder;
        h.tvName.setText(labels[position]);
        switch (position) {
            case 0:
                h.tvValue.setText(detail.getBeginTime());
                break;
            case 1:
                h.tvValue.setText(detail.getBeginDotName());
                break;
            case 2:
                h.tvValue.setText(detail.getEndTime());
                break;
            case 3:
                h.tvValue.setText(detail.getEndDotName());
                break;
            case 4:
                // Mileage is shown as returned, with a unit suffix appended.
                h.tvValue.setText(detail.getKm() + "公里");
                break;
            case 5:
                h.tvValue.setText(detail.getTime());
                break;
            case 6:
                // The fee arrives as a string and is parsed first: "12.5" shows as "12.50" plus
                // the unit suffix. A null fee throws NullPointerException and non-numeric text
                // throws NumberFormatException.
                h.tvValue.setText(feeFormat.format(Double.parseDouble(detail.getFee())) + "元");
                h.tvValue.setTextColor(Color.RED);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
