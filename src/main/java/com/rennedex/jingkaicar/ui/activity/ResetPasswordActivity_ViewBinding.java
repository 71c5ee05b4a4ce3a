/*
 * Connects ResetPasswordActivity's annotated fields and click methods to the inflated layout. The
 * constructor looks up each required view by id, casts it into the target's field, and installs
 * debouncing click listeners that call onCodeBtnClick and onConfirm. unbind reverses this by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View btnCodeView;
    private View btnConfirmView;

    public ResetPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar,
                "field 'layoutToolbar'", Toolbar.class);
        target.idEtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone,
                "field 'idEtPhone'", EditText.class);

        target.idEtCode = Utils.findRequiredViewAsType(source, R.id.edit_code,
                "field 'idEtCode'", EditText.class);
        target.idEtPwd = Utils.findRequiredViewAsType(source, R.id.id_et_password,
                "", EditText.class);
        target.idEtPwdCf = Utils.findRequiredViewAsType(source, R.id.id_et_password_confirm,
                "", EditText.class);

        View view;
        // The code button is both stored in btnCode and given a listener, so it is found once as a
        // plain View and then cast to Button.
        view = Utils.findRequiredView(source, R.id.btn_get_code,
                "field 'btnCode' and method 'onCodeBtnClick'");
        target.btnCode = Utils.castView(view, R.id.btn_get_code, "field 'btnCode'", Button.class);
        btnCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCodeBtnClick();
            }
        });

         // The confirm button has no field on the target; only its listener is installed.
         view = Utils.findRequiredView(source, R.id.id_btn_confirm,
                 "method 'onConfirm'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutToolbar = null;
        target.idEtPhone = null;
        target.idEtCode = null;
        target.idEtPwd = null;
        target.idEtPwdCf = null;

        target.btnCode = null;

        btnCodeView.setOnClickListener(null);
        btnCodeView = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        // Clearing target last marks this binding as released.
        this.target = null;
    }
}
