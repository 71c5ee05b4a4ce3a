/*
 * Wires RegisterActivity to its layout. The constructor finds and casts the toolbar, the checkbox,
 * four edit texts and the code button into the activity's fields. It also attaches debouncing
 * click listeners that forward the code button, confirm button and protocol text to
 * onCodeBtnClick, onConfirm and onViewClicked. The three clickable views are kept in private
 * fields so unbind can remove their listeners. unbind nulls every field it set and then target, so
 * a second call throws IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    protected T target;

    private View viewGetCode;

    private View viewConfirm;

    private View viewProtocol;

    public RegisterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.cbAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_register_agree_protocol, "field 'cbAgreeProtocol'", CheckBox.class);
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
        target.idEtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'idEtPhone'", EditText.class);
        target.idEtCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'idEtCode'", EditText.class);
        target.idEtPwd = Utils.findRequiredViewAsType(source, R.id.id_et_password, "", EditText.class);
        target.idEtPwdCf = Utils.findRequiredViewAsType(source, R.id.id_et_password_confirm, "", EditText.class);
        // The code button is both a bound field and a click source, so it is looked up once as a
        // plain View, cast to Button for the field, and the same View is kept for the listener.
        view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnCode' and method 'onCodeBtnClick'");
        target.btnCode = Utils.castView(view, R.id.btn_get_code, "field 'btnCode'", Button.class);
        viewGetCode = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCodeBtnClick();
            }
        });
        // The confirm button and protocol text bind only a click handler and no field, so they are
        // found without a cast.
        view = Utils.findRequiredView(source, R.id.id_btn_confirm, "method 'onConfirm'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        viewProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Each listener captures target, so removing the listeners along with nulling the fields
     * leaves no reference from these views back to the activity.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cbAgreeProtocol = null;
        target.layoutToolbar = null;
        target.idEtPhone = null;
        target.idEtCode = null;
        target.idEtPwd = null;
        target.idEtPwdCf = null;
        target.btnCode = null;

        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;

        this.target = null;
    }
}
