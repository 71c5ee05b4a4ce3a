/*
 * Defines a small contract whose presenter runs two requests and whose view displays each response
 * as plain text.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class StatusContract {


    public interface Presenter extends BasePresenter<View2> {
        void loadStatus();

        void loadSummary();
    }

    public interface View2 extends BaseView {
        void showText(String text);
    }
}
