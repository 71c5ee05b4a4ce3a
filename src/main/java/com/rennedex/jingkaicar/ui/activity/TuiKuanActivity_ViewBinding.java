/*
 * Binds TuiKuanActivity's annotated fields to views in the source view and sends clicks on the two
 * method options and the confirm button to the activity. Every lookup is required, so a missing id
 * or a wrong view type fails construction. The three clickable views are also kept here, so that
 * unbind can remove their listeners after nulling every bound field on the activity. target
 * doubles as the flag that bindings are still live.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.widget.RoundImageView;

public class TuiKuanActivity_ViewBinding<T extends TuiKuanActivity> implements Unbinder {
    protected T target;

    private View wxView;
    private View zfbView;
    private View confirmView;

    public TuiKuanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts; the quoted text names the field for the
        // error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'mProgressBar'", ProgressBar.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", EditText.class);
        target.mTvNo = Utils.findRequiredViewAsType(source, R.id.id_tv_no, "field 'mTvNo'", EditText.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.id_tv_amount, "field 'mTvAmount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        // A view that is both a field and a click target is found once and then cast separately,
        // so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
        target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both option views call onViewClicked, which tells them apart by the clicked
                // view's id, so p0 is passed through.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb' and method 'onViewClicked'");
        target.tvZfb = Utils.castView(view, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
        zfbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llInfo must be bound because tuikuan reads its visibility to choose between submitting
        // and authorising.
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.id_iv_sure, "field 'btnConfirm' and method 'tuikuan'");
        target.btnConfirm = Utils.castView(view, R.id.id_iv_sure, "field 'btnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tuikuan();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the activity's fields be nulled before this.target is cleared at the
        // end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mProgressBar = null;
        target.mTvName = null;
        target.mTvNo = null;
        target.mTvAmount = null;
        target.tvName = null;
        target.ivHead = null;
        target.tvWx = null;
        target.tvZfb = null;
        target.llInfo = null;
        target.btnConfirm = null;

        // The listeners are inner classes holding target, so they are removed before the views are
        // dropped.
        this.wxView.setOnClickListener(null);
        this.wxView = null;
        this.zfbView.setOnClickListener(null);
        this.zfbView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;

        this.target = null;
    }
}
