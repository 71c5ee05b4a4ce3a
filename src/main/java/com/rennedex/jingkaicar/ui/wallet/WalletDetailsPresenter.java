/*
 * Loads the app account details on each call and shows the first entry of the unwrapped list; a
 * null or empty list leaves the view untouched.
 */
package com.rennedex.jingkaicar.ui.wallet;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.AppAccountDetailsResponse;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class WalletDetailsPresenter implements WalletDetailsContract.Presenter {
  private WalletDetailsContract.View2 view;
  /**
   * Holds only the latest request: each loadAccountDetails replaces it, so detachView cancels only
   * that one.
   */
  private Subscription subscription;

  @Override
  public void detachView() {
    // Null until the first load, so detaching before any load does nothing; the view reference is
    // not cleared.
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  @Override
  public void attachView(WalletDetailsContract.View2 view) {
    this.view = view;
  }

  @Override
  public void loadAccountDetails() {
    subscription = ApiManager2.getInstance().getAppAccountDetails()
            .map(new HttpResultUnwrapper<>())
            .onErrorReturn(new RxErrorHandler<>())
            .subscribe(new Action1<List<AppAccountDetailsResponse>>() {
              @Override
              public void call(List<AppAccountDetailsResponse> response) {
                if (response == null || response.isEmpty()) {
                  return;
                }
                view.showAccountDetails(response.get(0));
              }
            });
  }
}
