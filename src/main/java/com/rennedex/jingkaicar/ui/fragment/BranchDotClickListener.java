/*
 * Click listener that ties one branch dot's info to the map fragment, so a tap forwards that info
 * and the tapped view to MapFragment.openCarList.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.view.View;

import com.rennedex.jingkaicar.bean.BranchDotInfo;

final class BranchDotClickListener implements View.OnClickListener {
    private final MapFragment fragment;
    private final BranchDotInfo info;

    private BranchDotClickListener(MapFragment fragment, BranchDotInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    /**
     * The factory hides the constructor, and each call returns a new listener that captures the
     * given pair.
     */
    public static View.OnClickListener of(MapFragment fragment, BranchDotInfo info) {
        return new BranchDotClickListener(fragment, info);
    }

    @Override
    public void onClick(View v) {
        fragment.openCarList(info,v);
    }
};
