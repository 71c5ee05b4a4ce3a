/*
 * Contract for a screen that shows a loading message and then one text result; its presenter adds
 * no operations to a raw BasePresenter.
 */
package com.rennedex.jingkaicar.ui.order;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class OrderActionContract {
  public interface Presenter extends BasePresenter {
  }

  public interface View2 extends BaseView {

    void showResult(String result);

    void hideLoading();

    void showLoading(String message);
  }
}
