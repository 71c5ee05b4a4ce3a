/*
 * Adapts a raw Action1 to CurrentOrderPresenter.onOpenDoorError; a non-null value that is not a
 * Throwable makes the cast throw ClassCastException.
 */
package com.rennedex.jingkaicar.ui.order;

import rx.functions.Action1;

final class OrderErrorCallback implements Action1 {
  private final CurrentOrderPresenter presenter;

  private OrderErrorCallback(CurrentOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CurrentOrderPresenter presenter) {
    return new OrderErrorCallback(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.onOpenDoorError((Throwable) value);
  }
}
