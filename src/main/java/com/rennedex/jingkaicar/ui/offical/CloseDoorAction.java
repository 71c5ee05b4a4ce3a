/*
 * Adapts OfficialOrdersPresenter's close-door success callback to an Action1, forwarding the
 * unwrapped response string to onCloseDoorSuccess.
 */
package com.rennedex.jingkaicar.ui.offical;

import rx.functions.Action1;

/**
 * 关门成功
 */
final class CloseDoorAction implements Action1<String> {

	private final OfficialOrdersPresenter presenter;

	private CloseDoorAction(OfficialOrdersPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Instances come only from this factory; the constructor is private.
	 */
	public static Action1<String> of(OfficialOrdersPresenter presenter) {
		return new CloseDoorAction(presenter);
	}

	@Override
	public void call(String s) {
		presenter.onCloseDoorSuccess(s);
	}
}
