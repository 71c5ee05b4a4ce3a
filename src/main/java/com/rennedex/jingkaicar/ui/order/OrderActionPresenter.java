/*
 * Loads one text result for OrderActionContract's view. loadOrderInfo shows a loading message,
 * calls startUseCar, unwraps the HttpResult to a String, hides the loading message and hands the
 * String to the view.
 */
package com.rennedex.jingkaicar.ui.order;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.common.BaseView;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class OrderActionPresenter implements OrderActionContract.Presenter {

  private OrderActionContract.View2 view;
  private CompositeSubscription subscriptions;

  /**
   * Created once per presenter, not per attach. Once detachView unsubscribes it, RxJava cancels
   * anything added later, so this instance cannot load again.
   */
  public OrderActionPresenter() {
    subscriptions = new CompositeSubscription();
  }

  @Override
  public void detachView() {
    if (!subscriptions.isUnsubscribed()) {
      subscriptions.unsubscribe();
    }
  }

  // The contract's presenter type is raw, so the generic view arrives as a BaseView.
  @Override
  public void attachView(BaseView view) {
    setView((OrderActionContract.View2) view);
  }

  public void setView(OrderActionContract.View2 view) {
    this.view = view;
  }

  public void loadOrderInfo() {

    view.showLoading("正在加载...");
    subscriptions.add(ApiManager2.getInstance().startUseCar()
            .map(new HttpResultUnwrapper<>())
            .onErrorReturn(new RxErrorHandler<>())
            .subscribe(new Action1<String>() {

              @Override
              public void call(String s) {
                // RxErrorHandler turns errors into a value that also lands here, so hideLoading
                // follows either outcome.
                view.hideLoading();
                view.showResult(s);
              }
            }));
  }
}
