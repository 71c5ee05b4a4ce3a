/*
 * Backs the wallet record screen with four ApiManager2 requests. Each request unwraps its
 * HttpResult, lets RxErrorHandler turn errors into a value for the same callback, and reports to
 * the view. List results show only their first entry, while the summary and payment checks use
 * their String payload only as a null test.
 */
package com.rennedex.jingkaicar.ui.wallet;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.AppAccountDetailsResponse;
import com.rennedex.jingkaicar.bean.AppAccountTradeRecordResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class WalletRecordPresenter implements WalletRecordContract.Presenter {
  private WalletRecordContract.View2 view;
  /**
   * Created in attachView; every load adds to it, and detach cancels all of them.
   */
  private List<Subscription> subscriptions;

  @Override
  public void detachView() {
    // Each subscription still active is cancelled, then the list and view are dropped, so loads
    // need a new attachView first.
    if (subscriptions != null) {
      for (int i = 0; i < subscriptions.size(); i++) {
        Subscription subscription = subscriptions.get(i);
        if (!subscription.isUnsubscribed()) {
          subscription.unsubscribe();
        }
      }
      subscriptions.clear();
    }

    subscriptions = null;
    view = null;
  }

  @Override
  public void loadTradeRecords(int accountNo, int pageSize) {
    // accountNo and pageSize go to getAccountTradeRecords unchanged; only the first record object
    // of the returned list is shown.
    subscriptions.add(ApiManager2.getInstance().getAccountTradeRecords(accountNo, pageSize)
            .map(new HttpResultUnwrapper<>())
            .onErrorReturn(new RxErrorHandler<>())
            .subscribe(new Action1<List<AppAccountTradeRecordResponse>>() {
              @Override
              public void call(List<AppAccountTradeRecordResponse> response) {
                // Runs before either branch, so the window is set up even when the list is null or
                // empty.
                view.setupWindow();
                if (response == null || response.isEmpty()) {
                  view.showEmpty();
                } else {
                  view.showTradeRecords(response.get(0));
                }
              }
            }));
  }

  @Override
  public void attachView(WalletRecordContract.View2 view) {
    this.view = view;
    // A new list on each attach lets the presenter load again after a detach.
    subscriptions = new ArrayList<>();
  }

  @Override
  public void loadAccountDetails() {
    subscriptions.add(ApiManager2.getInstance().getAppAccountDetails()
            .map(new HttpResultUnwrapper<>())
            .onErrorReturn(new RxErrorHandler<>())
            .subscribe(new Action1<List<AppAccountDetailsResponse>>() {
              @Override
              public void call(List<AppAccountDetailsResponse> response) {
                // showEmpty is shared with loadTradeRecords, so the view cannot tell which load
                // found nothing.
                if (response == null || response.isEmpty()) {
                  view.showEmpty();
                } else {
                  view.showAccountDetails(response.get(0));
                }
              }
            }));
  }

  @Override
  public void loadTradeSummary() {
    // Calls applyRefundCheck; any non-null string counts as success whatever its text, and that
    // text is only logged.
    subscriptions.add(ApiManager2.getInstance().applyRefundCheck()
            .map(new HttpResultUnwrapper<>())
            .onErrorReturn(new RxErrorHandler<>())
            .subscribe(new Action1<String>() {
              @Override
              public void call(String response) {
                LogUtils.logError(response);
                if (response != null) {
                  view.onSummarySuccess();
                } else {
                  // A null result reports an empty message, so the view has no server text to
                  // display.
                  view.showError("");
                }
              }
            }));
  }

  @Override
  public void loadPaymentStatus() {
    // Only a non-null result reaches the view; null produces no callback, not even an error.
    subscriptions.add(ApiManager2.getInstance().checkRecharge()
            .map(new HttpResultUnwrapper<>())
            .onErrorReturn(new RxErrorHandler<>())
            .subscribe(new Action1<String>() {
              @Override
              public void call(String response) {
                if (response != null) {
                  view.onPaymentStatus();
                }
              }
            }));
  }
}
