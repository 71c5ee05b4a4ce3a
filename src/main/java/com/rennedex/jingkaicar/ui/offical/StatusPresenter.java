/*
 * Sends two order requests through ApiManager2 and shows each unwrapped string response as text in
 * the attached view. attachView creates the CompositeSubscription both requests join, so it must
 * come first, and detachView cancels all pending ones.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class StatusPresenter implements StatusContract.Presenter {

	private StatusContract.View2 view;
	private CompositeSubscription subscriptions;

	@Override
	public void detachView() {
		if (!subscriptions.isUnsubscribed()) {
			subscriptions.unsubscribe();
		}
	}

	@Override
	public void attachView(StatusContract.View2 view) {
		this.view = view;
		subscriptions = new CompositeSubscription();
	}

	@Override
	public void loadStatus() {
		// Calls beginOrder on the API; the unwrapped string, or RxErrorHandler's replacement on
		// failure, goes straight to showText.
		subscriptions.add(ApiManager2.getInstance().beginOrder()
								   .map(new HttpResultUnwrapper<String>())
								   .onErrorReturn(new RxErrorHandler<String>())
								   .subscribe(new Action1<String>() {
									   @Override
									   public void call(String s) {
										   view.showText(s);
									   }
								   }));
	}

	@Override
	public void loadSummary() {
		// Calls cancelOfficialOrders and reports the result the same way as loadStatus.
		subscriptions.add(ApiManager2.getInstance().cancelOfficialOrders()
								   .map(new HttpResultUnwrapper<String>())
								   .onErrorReturn(new RxErrorHandler<String>())
								   .subscribe(new Action1<String>() {
									   @Override
									   public void call(String s) {
										   view.showText(s);
									   }
								   }));
	}

}
