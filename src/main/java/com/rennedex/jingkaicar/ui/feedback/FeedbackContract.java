/*
 * Pairs a presenter that submits advice text with a phone number and a view that is told of commit
 * success or error and of loading state.
 */
package com.rennedex.jingkaicar.ui.feedback;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class FeedbackContract {
    interface View2 extends BaseView {

        void setupWindow();

        void showCommitError(String resultMsg);

        void showCommitSuccess(String resultMsg);

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View2> {
        void submitFeedback(String msg, String phone);
    }
}
