/*
 * Butter Knife binding for ModifyUserInfoActivity. The constructor looks up each annotated view by
 * id in the source view, assigns it to the matching activity field and wires the confirm button to
 * onReserve. unbind clears those fields and the click listener, and the bindings can be cleared
 * only once.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ModifyUserInfoActivity_ViewBinding<T extends ModifyUserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View confirmView;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view has another
   * type, so a layout change shows up at bind time rather than as a null field later.
   */
  public ModifyUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_status, "field 'mTvStatus'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", ImageButton.class);
    target.mTvLicence = Utils.findRequiredViewAsType(source, R.id.id_tv_licence, "field 'mTvLicence'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_address, "field 'mTvAddress'", EditText.class);
    target.mTvMailbox = Utils.findRequiredViewAsType(source, R.id.id_tv_mailbox, "field 'mTvMailbox'", TextView.class);
    target.mTvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.id_tv_emergencyContact, "field 'mTvEmergencyContact'", EditText.class);
    target.mTvEmergencyContactPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_emergencyContactPhone, "field 'mTvEmergencyContactPhone'", EditText.class);
    target.mTvEmergencyContactAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_emergencyContactAddress, "field 'mTvEmergencyContactAddress'", EditText.class);
    target.mProvinceSpinner = Utils.findRequiredViewAsType(source, R.id.id_sp_province, "field 'mProvinceSpinner'", Spinner.class);
    target.mCitySpinner = Utils.findRequiredViewAsType(source, R.id.id_sp_city, "field 'mCitySpinner'", Spinner.class);
    target.mCountrySpinner = Utils.findRequiredViewAsType(source, R.id.id_sp_county, "field 'mCountrySpinner'", Spinner.class);
    // The confirm button has no field of its own; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.id_btn_confirm, "method 'onReserve'");
    confirmView = view;
    // The debouncing listener drops a click that arrives right after an earlier one, which keeps a
    // fast double tap from sending the update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReserve();
      }
    });
  }

  /**
   * Nulls every bound field, removes the listener and clears target last; the null check makes a
   * second call throw instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvStatus = null;
    target.btnStatus = null;
    target.mTvLicence = null;
    target.mTvAddress = null;
    target.mTvMailbox = null;
    target.mTvEmergencyContact = null;
    target.mTvEmergencyContactPhone = null;
    target.mTvEmergencyContactAddress = null;
    target.mProvinceSpinner = null;
    target.mCitySpinner = null;
    target.mCountrySpinner = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
