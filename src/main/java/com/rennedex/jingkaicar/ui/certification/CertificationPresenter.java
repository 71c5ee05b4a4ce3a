/*
 * Sends the certification form to the server and reports the outcome to the attached view.
 * attachView must run before submitCertification, because it creates the subscription group and
 * stores the view. detachView then unsubscribes any request still pending. A submission calls
 * setupWindow, uploads the name, licence number, four image files and address ids, unwraps the
 * response, and passes errors through the error handler. The view then shows either a success
 * message or an error.
 */
package com.rennedex.jingkaicar.ui.certification;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.response.RegFinishResponse;
import com.rennedex.jingkaicar.common.BaseView;

import java.io.File;
import java.util.ArrayList;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CertificationPresenter implements CertificationContract.Presenter {
    CertificationContract.View2 view;
    CompositeSubscription subscriptions;

    @Override
    public void attachView(BaseView view) {
        bindView((CertificationContract.View2) view);
    }

    @Override
    public void detachView() {
        // subscriptions is only created in bindView, so this needs an earlier attach.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    public void bindView(CertificationContract.View2 view) {
        // Each bind gets a new group, because an unsubscribed CompositeSubscription immediately
        // unsubscribes anything added to it later.
        subscriptions = new CompositeSubscription();
        this.view = view;
    }
    public void submitCertification(String realName,String drvLicenseNum,File iDCardPositive,File iDCardAdverse,File drvLicensePositive,File drvLicenseAdverse
    ,String drvLicenseProvinceid,String drvLicenseCityid,String drvLicenseDistrictid,String drvLicenseAddress){
        view.setupWindow();
        subscriptions.add(ApiManager2.getInstance().regFinish(realName,drvLicenseNum,iDCardPositive,iDCardAdverse,drvLicensePositive,drvLicenseAdverse,
                drvLicenseProvinceid,drvLicenseCityid,drvLicenseDistrictid,drvLicenseAddress)
                .map(new HttpResultUnwrapper<ArrayList<RegFinishResponse>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<RegFinishResponse>>())
                .subscribe(new Action1<ArrayList<RegFinishResponse>>() {
                    @Override
                    public void call(ArrayList<RegFinishResponse> regFinishResponse) {
                        view.hideLoading();
                        // A null list counts as failure, and the view is then given an empty error
                        // message.
                        if (regFinishResponse !=null){
                            view.showMessage("提交成功");
                        }else{
                            view.showError("");
                        }

                    }
                }));
    }
}
