/*
 * Drives the official-orders screen: it loads branch details and current bookings and sends remote
 * door commands, forwarding each result to the attached view. attachView creates the
 * CompositeSubscription every request joins, so it must precede any other call; detachView cancels
 * them together. Door commands show a loading message first, and both the success path (through
 * OpenDoorAction or CloseDoorAction calling back into this class) and the error path hide it
 * again.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.GetCurrentOfficialOrdersResponse;
import com.rennedex.jingkaicar.exception.ApiException;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class OfficialOrdersPresenter implements OfficialOrdersContract.Presenter {

	private CompositeSubscription subscriptions;
	private OfficialOrdersContract.View2 view;

	@Override
	public void detachView() {
		if (!subscriptions.isUnsubscribed()) {
			subscriptions.unsubscribe();
		}
	}

	@Override
	public void attachView(OfficialOrdersContract.View2 view) {
		this.view = view;
		subscriptions = new CompositeSubscription();
	}

	@Override
	public void loadBranchDetail(String dotId) {
		// The HttpResult is not unwrapped here; the view receives getResultValue() directly.
		subscriptions.add(ApiManager2.getInstance().searchReturnDot(dotId)
								   .onErrorReturn(new RxErrorHandler<HttpResult<ArrayList<BranchDotInfo>>>())
								   .subscribe(new Action1<HttpResult<ArrayList<BranchDotInfo>>>() {
									   @Override
									   public void call(HttpResult<ArrayList<BranchDotInfo>> result) {
										   LogUtils.logError("" + result);
										   view.showBranchDetail(result.getResultValue());
									   }
								   }));
	}

	@Override
	public void loadCurrentOrders() {
		// The full HttpResult reaches the view. Failures are turned into a result by
		// RxErrorHandler, so the view is told about them too.
		subscriptions.add(ApiManager2.getInstance().getCurrentOfficialOrdersBegin()
				.onErrorReturn(new RxErrorHandler<HttpResult<List<GetCurrentOfficialOrdersResponse>>>())
				.subscribe(new Action1<HttpResult<List<GetCurrentOfficialOrdersResponse>>>() {

					@Override
					public void call(HttpResult<List<GetCurrentOfficialOrdersResponse>> result) {
						LogUtils.logError("" + result);
						view.showCurrentOrders(result);
					}
				}, new Action1<Throwable>() {
					// Reached when RxErrorHandler or the success action itself throws, since
					// onErrorReturn has already replaced ordinary failures; the error is only
					// logged and the view is not told.
					@Override
					public void call(Throwable throwable) {
						LogUtils.logError(throwable + "  ");
						throwable.printStackTrace();
					}
				}));
	}

	@Override
	public void openDoor() {
		view.showLoading("正在开门");
		subscriptions.add(ApiManager2.getInstance().openCarDoorRemote()
						.map(new HttpResultUnwrapper<String>())
						.subscribe(OpenDoorAction.of(this), new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								view.hideLoading();
								// An ApiException carries a message to show; any other throwable
								// gets the fixed timeout text.
								if (throwable instanceof ApiException) {
									ToastUtil.showText(((ApiException) throwable).getErrorMessage());
								} else {
									ToastUtil.showText(" 响应超时，请稍后再试！");
								}
								view.showDoorOpened(null);
							}
						})
		);
	}

	@Override
	public void closeDoor() {
		view.showLoading("正在关门");
		subscriptions.add(ApiManager2.getInstance().closeCarDoorRemote()
						.map(new HttpResultUnwrapper<String>())
						.subscribe(CloseDoorAction.of(this), new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								view.hideLoading();
								if (throwable instanceof ApiException) {
									ToastUtil.showText(((ApiException) throwable).getErrorMessage());
								} else {
									ToastUtil.showText(" 响应超时，请稍后再试！");
								}
								view.showDoorOpened(null);

							}
						})

		);
	}

	/**
	 * 开门成功
	 */
	final void onOpenDoorSuccess(String s) {
		// Loading is hidden before the result is shown, the same order as the error path.
		view.hideLoading();
		view.showDoorOpened(s);
	}

	/**
	 * 关门成功
	 */
	final void onCloseDoorSuccess(String s) {
		view.hideLoading();
		view.showDoorClosed(s);
	}

}
