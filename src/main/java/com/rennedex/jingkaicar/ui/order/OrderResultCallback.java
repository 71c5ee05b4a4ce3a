/*
 * Forwards each emitted value to CurrentOrderPresenter.onCurrentOrdersLoaded as a raw HttpResult;
 * create builds instances, and a value of another type makes the cast throw.
 */
package com.rennedex.jingkaicar.ui.order;

import com.rennedex.jingkaicar.bean.HttpResult;

import rx.functions.Action1;

final class OrderResultCallback implements Action1 {
  private final CurrentOrderPresenter presenter;

  private OrderResultCallback(CurrentOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CurrentOrderPresenter presenter) {
    return new OrderResultCallback(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.onCurrentOrdersLoaded((HttpResult) value);
  }
}
