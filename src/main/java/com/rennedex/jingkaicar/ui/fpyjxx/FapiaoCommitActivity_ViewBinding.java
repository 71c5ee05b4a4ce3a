/*
 * Wires FapiaoCommitActivity's views and click handlers from a layout root using Butter Knife, and
 * undoes that wiring on unbind. The constructor copies each view into the activity's fields. For
 * the three clickable ids it also keeps the view and attaches a debouncing listener that calls the
 * matching onViewClicked overload. unbind clears those fields and listeners again, and may run
 * only once per binding.
 */
package com.rennedex.jingkaicar.ui.fpyjxx;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class FapiaoCommitActivity_ViewBinding<T extends FapiaoCommitActivity> implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind sees null and throws.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. The commit button has
   * no field in the activity, so commitButtonView is its only reference.
   */
  private View tvRightView;

  private View rlUploadMandateView;

  private View commitButtonView;

  public FapiaoCommitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired calls throw if an id is missing from the layout or has the wrong type; the
    // quoted text names the field or method in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.id_tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it after
    // the current click, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // tvRight and rlUploadMandate share the View-taking handler, which switches on the view
        // id.
        target.onViewClicked(clickedView);
      }
    });
    target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'editCompanyName'", EditText.class);
    target.editCompanyNum = Utils.findRequiredViewAsType(source, R.id.edit_company_num, "field 'editCompanyNum'", EditText.class);
    target.editRecipients = Utils.findRequiredViewAsType(source, R.id.edit_recipients, "field 'editRecipients'", EditText.class);
    target.editPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phone_num, "field 'editPhoneNum'", EditText.class);
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rbPeople = Utils.findRequiredViewAsType(source, R.id.rb_people, "field 'rbPeople'", RadioButton.class);
    target.rgChooseWay = Utils.findRequiredViewAsType(source, R.id.rg_choose_way, "field 'rgChooseWay'", RadioGroup.class);
    target.rlPeopleInfo = Utils.findRequiredViewAsType(source, R.id.rl_people_info, "field 'rlPeopleInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_mandate, "field 'rlUploadMandate' and method 'onViewClicked'");
    target.rlUploadMandate = Utils.castView(view, R.id.rl_upload_mandate, "field 'rlUploadMandate'", RelativeLayout.class);
    rlUploadMandateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivMandate = Utils.findRequiredViewAsType(source, R.id.iv_mandate, "field 'ivMandate'", ImageView.class);
    target.tvMandate = Utils.findRequiredViewAsType(source, R.id.tv_mandate, "field 'tvMandate'", TextView.class);
    // The commit button is looked up only for its click, which calls the no-argument onViewClicked
    // that validates and submits.
    view = Utils.findRequiredView(source, R.id.id_btn_commit, "method 'onViewClicked'");
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tvRight = null;
    target.editCompanyName = null;
    target.editCompanyNum = null;
    target.editRecipients = null;
    target.editPhoneNum = null;
    target.editDetailAddress = null;
    target.rbCompany = null;
    target.rbPeople = null;
    target.rgChooseWay = null;
    target.rlPeopleInfo = null;
    target.rlUploadMandate = null;
    target.ivMandate = null;
    target.tvMandate = null;

    // Listeners are removed as well as fields cleared, so the views no longer point back to the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlUploadMandateView.setOnClickListener(null);
    rlUploadMandateView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;

    this.target = null;
  }
}
