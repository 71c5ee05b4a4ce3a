/*
 * Fetches current order steps through ApiManager and long-rent orders through ApiManager2, and
 * passes each HttpResult to the view unchanged. No onErrorReturn is used, so a failed request goes
 * to the second Action1 and the view gets no callback. attachView must run before any load or
 * detachView, because it creates the CompositeSubscription. Each attach makes a new one, so
 * loading works again after re-attaching.
 */
package com.rennedex.jingkaicar.ui.order;

import com.rennedex.jingkaicar.api.ApiManager;
import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.CheckCurrentOrderStepResponse;
import com.rennedex.jingkaicar.bean.response.CheckLongRentOrdersResult;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class OrderStatusPresenter implements OrderStatusContract.Presenter {

  private CompositeSubscription subscriptions;
  private OrderStatusContract.View2 view;

  @Override
  public void detachView() {
    // Only the requests are cancelled; the view reference is kept after detaching.
    if (!subscriptions.isUnsubscribed()) {
      subscriptions.unsubscribe();
    }
  }

  @Override
  public void attachView(OrderStatusContract.View2 view) {
    this.subscriptions = new CompositeSubscription();
    this.view = view;
  }

  @Override
  public void loadCurrentOrders() {
    subscriptions.add(
            ApiManager.getInstance().getCurrentOrderStep()
                    .subscribe(
                            new Action1<HttpResult<List<CheckCurrentOrderStepResponse>>>() {
                              @Override
                              public void call(HttpResult<List<CheckCurrentOrderStepResponse>> response) {

                                view.onCurrentOrderSteps(response);
                              }
                            },
                            new Action1<Throwable>() {
                              @Override
                              public void call(Throwable throwable) {
                                throwable.printStackTrace();
                              }
                            }));
  }

  @Override
  public void loadLongRentOrders() {
    subscriptions.add(ApiManager2.getInstance().checkLongRentOrders()
            .subscribe(new Action1
<HttpResult<List<CheckLongRentOrdersResult>>>() {
              @Override
              public void call(HttpResult<List<CheckLongRentOrdersResult>> response) {
                view.onLongRentOrders(response);
              }
            }, new Action1<Throwable>() {
              // An error from checkLongRentOrders is dropped without even a stack trace.
              @Override
              public void call(Throwable throwable) {
              }
            }));
  }
}
