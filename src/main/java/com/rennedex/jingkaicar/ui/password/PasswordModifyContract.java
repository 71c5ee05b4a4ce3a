/*
 * Declares the presenter and view roles for changing a password: the presenter takes both
 * passwords and the view reports the outcome.
 */
package com.rennedex.jingkaicar.ui.password;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class PasswordModifyContract {
    public interface PasswordModifyPresenter extends BasePresenter<PasswordModifyView> {

        /**
         * The new password comes first, then the old one.
         */
        public void modifyPassword(String newPwd, String oldPwd);

    }

    public interface PasswordModifyView extends BaseView {
        public void showMessage(String message);
        public void showFailure();
    }
}
