/*
 * Forwards a click to the static ElectricDotListAdapter.onNavigationClick with the start and end
 * LatLng and the row holder captured at creation; create, the constructor and the call all take
 * start before end.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

final class RouteClickListener implements View.OnClickListener {
    private final LatLng end;
    private final LatLng start;
    private final ElectricDotListAdapter.ViewHolder holder;

    private RouteClickListener(LatLng start, LatLng end, ElectricDotListAdapter.ViewHolder holder) {
        this.start = start;
        this.end = end;
        this.holder = holder;
    }

    public static View.OnClickListener create(LatLng start, LatLng end, ElectricDotListAdapter.ViewHolder holder) {
        return new RouteClickListener(start, end, holder);
    }

    @Override
    public void onClick(View view) {
        ElectricDotListAdapter.onNavigationClick(start, end, holder, view);
    }
}
