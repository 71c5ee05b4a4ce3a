/*
 * Contract for the wallet record screen: the presenter loads trade records by account number and
 * page size, account details, a trade summary and a payment status. The view gets one callback per
 * outcome, and showEmpty is shared by the empty cases.
 */
package com.rennedex.jingkaicar.ui.wallet;

import com.rennedex.jingkaicar.bean.AppAccountDetailsResponse;
import com.rennedex.jingkaicar.bean.AppAccountTradeRecordResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class WalletRecordContract {
  public interface Presenter extends BasePresenter<View2> {
    void loadTradeRecords(int accountNo, int pageSize);

    void loadAccountDetails();

    void loadTradeSummary();

    void loadPaymentStatus();
  }

  public interface View2 extends BaseView {

    void showAccountDetails(AppAccountDetailsResponse response);

    void showTradeRecords(AppAccountTradeRecordResponse response);

    void showError(String message);

    void setupWindow();

    void showEmpty();

    void onSummarySuccess();

    void onPaymentStatus();
  }
}
