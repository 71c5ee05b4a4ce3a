/*
 * Contract for the wallet details screen: one load, and the view shows a single
 * AppAccountDetailsResponse.
 */
package com.rennedex.jingkaicar.ui.wallet;

import com.rennedex.jingkaicar.bean.AppAccountDetailsResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class WalletDetailsContract {
  public interface Presenter extends BasePresenter<View2> {
    void loadAccountDetails();
  }

  public interface View2 extends BaseView {

    void showAccountDetails(AppAccountDetailsResponse response);
  }
}
