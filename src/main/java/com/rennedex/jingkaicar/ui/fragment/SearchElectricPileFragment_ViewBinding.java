/*
 * Wires SearchElectricPileFragment to its layout. It assigns the search field and the confirm
 * button by resource id and sends confirm clicks to onClick. unbind nulls both fields and removes
 * the listener, and it may run only once per binding.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class SearchElectricPileFragment_ViewBinding<T extends SearchElectricPileFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener even after btnConfirm has been nulled.
     */
    private View viewConfirm;

    public SearchElectricPileFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        // One lookup serves both the btnConfirm field and the onClick handler.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editSearch = null;
        target.btnConfirm = null;

        // Removing the listener drops its reference to target.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;

        this.target = null;
    }
}
