/*
 * Fetches the official branch list, unwraps its HTTP result and passes the list to the attached
 * view. Errors are replaced through onErrorReturn, so a failure still reaches the success action
 * with RxErrorHandler's value instead of an error callback.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.api.ApiManager;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.BranchDotInfo;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class BranchDotPresenter implements BranchDotContract.Presenter {

	private BranchDotContract.View2 view;
	/**
	 * Holds only the latest request; each loadBranchDots call overwrites it, so detachView cancels
	 * just that one.
	 */
	private Subscription subscription;

	@Override
	public void detachView() {
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}
	}

	@Override
	public void attachView(BranchDotContract.View2 view) {
		this.view = view;
	}

	@Override
	public void loadBranchDots() {
		subscription = ApiManager.getInstance().getOfficialBranchList()
								 .map(new HttpResultUnwrapper<List<BranchDotInfo>>())
								 .onErrorReturn(new RxErrorHandler<List<BranchDotInfo>>())
								 .subscribe(new Action1<List<BranchDotInfo>>() {
									 @Override
									 public void call(List<BranchDotInfo> results) {
										 view.showBranchDots(results);
									 }
								 });
	}
}
