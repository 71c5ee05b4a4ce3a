/*
 * Connects SettingsActivity's toolbar field and its six buttons to the inflated layout. The
 * constructor finds each required view by id and installs a debouncing listener that passes the
 * clicked view to target.onClick, which branches on the id. Each button view is kept in its own
 * field so unbind can remove its listener. unbind then nulls the toolbar field and the target, and
 * throws if it is called again.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

/**
 * 功能描述：设置主界面
 */
public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null value here makes a repeated unbind throw.
     */
    protected T target;
    //发票
    private View invoiceView;

    //帮助
    private View helpCenterView;

    //关于我们
    private View aboutUsView;

    //反馈
    private View feedbackView;

    //更新
    private View upgradeView;
    private View testView;

    public SettingsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The toolbar is the only view stored in a target field; the buttons are reached only
        // through their listeners.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar,
                "field 'mToolbar'", Toolbar.class);


        View view;
        view = Utils.findRequiredView(source, R.id.id_btn_invoice,
                "method 'onClick'");
        invoiceView = view;
        // The clicked view is passed on so the shared onClick can tell from its id which button
        // was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_btn_help_center,
                "method 'onClick'");
        helpCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

         view = Utils.findRequiredView(source, R.id.id_btn_about_us,
                 "method 'onClick'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

         view = Utils.findRequiredView(source, R.id.id_btn_feedback,
                 "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_btn_upgrade,
                 "method 'onClick'");
        upgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_btn_test,
                 "method 'onClick'");
        testView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise clear the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;

        // Each saved button view has its listener removed before its reference is dropped, so the
        // layout no longer calls into the activity.
        invoiceView.setOnClickListener(null);
        invoiceView = null;

        helpCenterView.setOnClickListener(null);
        helpCenterView = null;

        aboutUsView.setOnClickListener(null);
        aboutUsView = null;

        feedbackView.setOnClickListener(null);
        feedbackView = null;

        upgradeView.setOnClickListener(null);
        upgradeView = null;

        testView.setOnClickListener(null);
        testView = null;

        this.target = null;
    }
}
