/*
 * Connects CertificationActivity's fields to the views in its layout and routes seven of those
 * views' clicks to the activity's onClick. The constructor looks up each id in the source view,
 * casts it and assigns it to the target, and keeps a separate reference to each clickable view.
 * unbind reverses this by nulling the target's fields and removing the stored click listeners, and
 * can run only once.
 */
package com.rennedex.jingkaicar.ui.certification;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's fields so their listeners can still be removed in unbind after
   * those fields are nulled.
   */
  private View viewBtnAddSfz;

  private View viewIvSfz;

  private View viewIvSfzBack;

  private View viewBtnAddJsz;

  private View viewIvHandTake;

  private View viewIvJsz;

  private View viewBtnCommit;

  /**
   * A view missing from the layout or of the wrong type makes the Utils lookup throw, so the
   * layout must contain every id used here.
   */
  public CertificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editCardnum = Utils.findRequiredViewAsType(source, R.id.edit_cardnum, "field 'editCardnum'", EditText.class);
    // Clickable views are found first and then cast, so the same View can be stored for unbinding
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_add_sfz, "field 'btnAddSfz' and method 'onClick'");
    target.btnAddSfz = Utils.castView(view, R.id.btn_add_sfz, "field 'btnAddSfz'", ImageButton.class);
    viewBtnAddSfz = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the previous
    // one has finished being handled, then hands the view to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz, "field 'ivSfz' and method 'onClick'");
    target.ivSfz = Utils.castView(view, R.id.iv_sfz, "field 'ivSfz'", ImageView.class);
    viewIvSfz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_back, "field 'ivSfzBack' and method 'onClick'");
    target.ivSfzBack = Utils.castView(view, R.id.iv_sfz_back, "field 'ivSfzBack'", ImageView.class);
    viewIvSfzBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_jsz, "field 'btnAddJsz' and method 'onClick'");
    target.btnAddJsz = Utils.castView(view, R.id.btn_add_jsz, "field 'btnAddJsz'", ImageButton.class);
    viewBtnAddJsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hand_take, "field 'ivHandTake' and method 'onClick'");
    target.ivHandTake = Utils.castView(view, R.id.iv_hand_take, "field 'ivHandTake'", ImageView.class);
    viewIvHandTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jsz, "field 'ivJsz' and method 'onClick'");
    target.ivJsz = Utils.castView(view, R.id.iv_jsz, "field 'ivJsz'", ImageView.class);
    viewIvJsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These fields take no clicks, so they are bound by type alone and need no stored view
    // reference.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'etAddress'", EditText.class);
    target.mProvinceSpinner = Utils.findRequiredViewAsType(source, R.id.id_sp_province, "field 'mProvinceSpinner'", Spinner.class);
    target.mCitySpinner = Utils.findRequiredViewAsType(source, R.id.id_sp_city, "field 'mCitySpinner'", Spinner.class);
    target.mCountrySpinner = Utils.findRequiredViewAsType(source, R.id.id_sp_county, "field 'mCountrySpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.layoutToolbar = null;
    target.editName = null;
    target.editCardnum = null;
    target.btnAddSfz = null;
    target.ivSfz = null;
    target.ivSfzBack = null;
    target.btnAddJsz = null;
    target.ivHandTake = null;
    target.ivJsz = null;
    target.btnCommit = null;
    target.etAddress = null;
    target.mProvinceSpinner = null;
    target.mCitySpinner = null;
    target.mCountrySpinner = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewBtnAddSfz.setOnClickListener(null);
    viewBtnAddSfz = null;
    viewIvSfz.setOnClickListener(null);
    viewIvSfz = null;
    viewIvSfzBack.setOnClickListener(null);
    viewIvSfzBack = null;
    viewBtnAddJsz.setOnClickListener(null);
    viewBtnAddJsz = null;
    viewIvHandTake.setOnClickListener(null);
    viewIvHandTake = null;
    viewIvJsz.setOnClickListener(null);
    viewIvJsz = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;

    this.target = null;
  }
}
