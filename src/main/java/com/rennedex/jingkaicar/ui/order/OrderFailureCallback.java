/*
 * Adapts a raw Action1 to CurrentOrderPresenter.onCloseDoorError; create is the only way to build
 * one, and a non-Throwable value makes the cast throw.
 */
package com.rennedex.jingkaicar.ui.order;

import rx.functions.Action1;

final class OrderFailureCallback implements Action1 {
  private final CurrentOrderPresenter presenter;

  private OrderFailureCallback(CurrentOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CurrentOrderPresenter presenter) {
    return new OrderFailureCallback(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.onCloseDoorError((Throwable) value);
  }
}
