/*
 * Lists payment methods with a single-selection checkmark, built on BaseSingleSelectStatusAdapter.
 * Each row holder keeps a reference to the adapter. A tap on a row asks the adapter to select that
 * holder's position, and binding shows the checked image only on the row whose position equals the
 * adapter's current selection.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.PayWay;
import com.rennedex.jingkaicar.widget.recycler.BaseSingleSelectStatusAdapter;

public class PayWaySingleSelectAdapter extends BaseSingleSelectStatusAdapter<PayWay> {
    public PayWaySingleSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left untouched.
        if (holder instanceof PayWaySingleSelectViewHolder) {
            PayWaySingleSelectViewHolder viewHolder = (PayWaySingleSelectViewHolder) holder;
            viewHolder.bindItem(getItemData(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets this adapter so its click handler and bindItem can read and change the
        // selection state.
        return new PayWaySingleSelectViewHolder(mLayoutInflater.inflate(R.layout.item_pay_way, parent, false), this);
    }

    static class PayWaySingleSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_iv_check)
        ImageView mIvCheck;
        @BindView(R.id.id_tv_name)
        TextView mTvName;
        @BindView(R.id.id_iv_logo)
        ImageView mIvLogo;

        PayWaySingleSelectAdapter adapter;

        PayWaySingleSelectViewHolder(View itemView, PayWaySingleSelectAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        @OnClick(R.id.id_ly_pay_way)
        void onSelected() {
            // Taps do nothing while isEnableSelect is false. Otherwise the selection moves to the
            // holder's current adapter position.
            if (adapter.isEnableSelect) {
                adapter.setCurrentSelect(getAdapterPosition());
            }
        }

        public void bindItem(PayWay payWay, int position) {
            // Compares the bound position with mCurrentSelect. With mCurrentSelect at 2, only the
            // row at position 2 shows img_checked and every other row shows img_unchecked.
            mIvCheck.setImageResource(
                    position == adapter.mCurrentSelect ? R.drawable.img_checked : R.drawable.img_unchecked
            );
            mTvName.setText(payWay.getName());
            mIvLogo.setImageResource(payWay.getLogo());
        }
    }
}
