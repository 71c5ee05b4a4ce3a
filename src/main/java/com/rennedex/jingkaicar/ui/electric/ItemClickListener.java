/*
 * Forwards a click to the adapter's dispatchItemClick with the position captured when the listener
 * was created; the stored position is final and does not follow later row moves.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private final ElectricDotListAdapter adapter;
    private final int position;

    private ItemClickListener(ElectricDotListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    public static View.OnClickListener create(ElectricDotListAdapter adapter, int i) {
        return new ItemClickListener(adapter, i);
    }

    @Override
    public void onClick(View view) {
        this.adapter.dispatchItemClick(this.position, view);
    }
}
