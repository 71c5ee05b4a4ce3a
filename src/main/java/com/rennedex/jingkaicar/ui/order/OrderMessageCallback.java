/*
 * Adapts a raw Action1 to CurrentOrderPresenter.onOpenDoorSuccess; each value is cast to String,
 * so any other non-null type throws ClassCastException.
 */
package com.rennedex.jingkaicar.ui.order;

import rx.functions.Action1;

final class OrderMessageCallback implements Action1 {
  private final CurrentOrderPresenter presenter;

  private OrderMessageCallback(CurrentOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CurrentOrderPresenter presenter) {
    return new OrderMessageCallback(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.onOpenDoorSuccess((String) value);
  }
}
