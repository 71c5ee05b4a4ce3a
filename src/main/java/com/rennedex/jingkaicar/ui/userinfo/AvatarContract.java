/*
 * Pairs a view that shows an avatar address with a presenter that uploads a picked image file.
 */
package com.rennedex.jingkaicar.ui.userinfo;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.io.File;

public class AvatarContract {
    public interface AvatarView extends BaseView {
        void showAvatar(String avatar);
    }

    public interface Presenter extends BasePresenter<AvatarView> {
        void uploadAvatar(File image);
    }
}
