/*
 * Forwards a click to the static ElectricDotListAdapter.onDetailClick, with the holder and the
 * station info captured when the listener is created, so the handler gets that row's data without
 * looking it up at click time.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.view.View;

import com.rennedex.jingkaicar.bean.response.QueryPileInfoListResponse;

final class InfoClickListener implements View.OnClickListener {
    private final ElectricDotListAdapter.ViewHolder holder;
    private final QueryPileInfoListResponse info;

    private InfoClickListener(ElectricDotListAdapter.ViewHolder holder, QueryPileInfoListResponse info) {
        this.holder = holder;
        this.info = info;
    }

    public static View.OnClickListener create(ElectricDotListAdapter.ViewHolder holder, QueryPileInfoListResponse info) {
        return new InfoClickListener(holder, info);
    }

    @Override
    public void onClick(View view) {
        ElectricDotListAdapter.onDetailClick(holder, info, view);
    }
}
