/*
 * Renders wallet transactions in a ListView, one row per TradeInfo, with a holder cached in each
 * row's tag. Each row shows the type and time as given. The amount is formatted to two decimals,
 * and its sign and color are picked from the numeric type value. The remaining balance is
 * formatted the same way.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.TradeInfo;

import java.text.DecimalFormat;
import java.util.List;

public class TradeListAdapter extends BaseAdapter {
    private List<TradeInfo> trades;
    private final LayoutInflater inflater;
    /**
     * Shared by the amount and balance: at least one integer digit and exactly two decimals, so 5
     * becomes "5.00" and 1234.5 becomes "1234.50".
     */
    DecimalFormat amountFormat = new DecimalFormat("####0.00");
    private int positiveColor;
    private int negativeColor;

    public TradeListAdapter(Context context, List<TradeInfo> trades) {
        this.trades = trades;
        this.inflater = LayoutInflater.from(context);
        // Parsed once here from a hex string instead of on every bind.
        positiveColor = Color.parseColor("#148102");
        negativeColor = Color.RED;
    }

    @Override
    public int getCount() {
        return trades != null ? trades.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return trades.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TradeInfo progress = trades.get(position);
        TradeViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wallet, parent, false);
            holder = new TradeViewHolder();
            holder.typeView = (TextView) convertView.findViewById(R.id.id_tv_type);
            holder.timeView = (TextView) convertView.findViewById(R.id.id_tv_time);
            holder.amountView = (TextView) convertView.findViewById(R.id.id_tv_amount);
            holder.balanceView = (TextView) convertView.findViewById(R.id.id_tv_balance);
            convertView.setTag(holder);
        } else {
            holder = (TradeViewHolder) convertView.getTag();
        }

        holder.typeView.setText(progress.getType());
        holder.timeView.setText(progress.getTradeTime());
        String amountStr = "" + amountFormat.format(progress.getVirtualAmount());
        // Reset before the switch because a recycled row keeps its previous color; type values not
        // listed below keep this red and get no sign.
        holder.amountView.setTextColor(Color.RED);
        switch (progress.getTypeValue()) {
            // Types 1, 6, 7 and 9 get "+" and positiveColor, e.g. amount 20 with type 6 shows
            // "+20.00".
            case 1:
            case 6:
            case 7:
            case 9:
                amountStr = "+" + amountStr;
                holder.amountView.setTextColor(positiveColor);
                break;
            // Types 2, 5, 8, 10 and 11 get "-" and negativeColor, e.g. amount 20 with type 2 shows
            // "-20.00".
            case 2:
            case 5:
            case 8:
            case 10:
            case 11:
                amountStr = "-" + amountStr;
                holder.amountView.setTextColor(negativeColor);
                break;
            default:
                break;
        }
        holder.amountView.setText(amountStr);
        holder.balanceView.setText("余额：" + amountFormat.format(progress.getRemainingVirtualAmount()));

        return convertView;
    }

    class TradeViewHolder {
        TextView typeView;
        TextView timeView;
        TextView amountView;
        TextView balanceView;
    }
}
