/*
 * Declares the view callbacks for sending both verification codes and completing a phone-number
 * change, plus an empty presenter contract.
 */
package com.rennedex.jingkaicar.ui.userinfo;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class ChangePhoneContract {

    public interface ChangePhoneView extends BaseView {

        void onOldCodeSent(String result);

        void onNewCodeSent(String result);

        void onEditSuccess(String result);
    }

    public interface Presenter extends BasePresenter {

    }
}
