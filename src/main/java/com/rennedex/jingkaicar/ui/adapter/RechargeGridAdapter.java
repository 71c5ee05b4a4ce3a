/*
 * Shows recharge options in a RecyclerView grid, with one extra cell at the end for a custom
 * amount, and tracks a single selected cell. The selected cell gets the button background and
 * white text, while the others get the plain background and the text color read at construction.
 * Clicking a different cell moves the selection and tells the listener when the custom cell gains
 * or loses it. It then redraws every cell.
 */
package com.rennedex.jingkaicar.ui.adapter;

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
import com.rennedex.jingkaicar.bean.response.SearchRechargeListResponse;

import java.util.ArrayList;

public class RechargeGridAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private ArrayList<SearchRechargeListResponse> items;
    /**
     * Starts at 0, so the first cell is highlighted before any click; no listener call is made for
     * this initial state.
     */
    private int selectedPosition;
    private int normalTextColor;
    private OnCustomSelectListener listener;


    public RechargeGridAdapter(Context context, ArrayList<SearchRechargeListResponse> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        selectedPosition = 0;
        normalTextColor = context.getResources().getColor(R.color.color_text_black);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recharge_grid,parent,false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder h = (ViewHolder) holder;
        String text;
        // the last cell is the custom amount entry
        if (position + 1 == getItemCount()) {
            text = "自定义";
        } else {
            text = items.get(position).getShowName();
        }
        h.mType.setText(text);
        if (selectedPosition == position) {
            h.itemView.setBackgroundResource(R.drawable.shape_button_normal);
            h.mType.setTextColor(Color.WHITE);
        } else {
            h.itemView.setBackgroundResource(R.drawable.shape_normal);
            h.mType.setTextColor(normalTextColor);
        }

        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live adapter position is read at click time, not the position captured at
                // bind time, because the holder may have moved since it was bound.
                int position = h.getAdapterPosition();
                if (selectedPosition != position) {
                    if (listener != null) {
                        // Example with 3 items: tapping cell 3 calls onCustomSelected, moving from
                        // cell 3 to cell 1 calls onCustomDeselected, and moving between cells 0
                        // and 2 calls neither.
                        if (position == getItemCount() - 1) {
                            listener.onCustomSelected();
                        } else if (selectedPosition == getItemCount() - 1) {
                            listener.onCustomDeselected();
                        }
                    }
                    selectedPosition = position;
                    // Full refresh so the previously selected cell is rebound with the normal
                    // background and color.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void setListener(OnCustomSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            // The +1 is the custom cell; a null list still yields that single cell.
            return items.size() + 1;
        } else {
            return 1;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_type)
        TextView mType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface OnCustomSelectListener {
        public void onCustomSelected();
        public void onCustomDeselected();
    }
}
