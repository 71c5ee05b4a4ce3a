/*
 * Declares the version-check view callback; Presenter extends the raw BasePresenter, so its
 * attachView takes a plain BaseView.
 */
package com.rennedex.jingkaicar.presenter;

import com.rennedex.jingkaicar.bean.VersionResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class VersionContract {
    public interface View2 extends BaseView {

        void showVersion(VersionResponse versionResponse);
    }

    public interface Presenter extends BasePresenter {

    }
}
