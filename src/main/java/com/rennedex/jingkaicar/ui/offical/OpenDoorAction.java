/*
 * Adapts OfficialOrdersPresenter's open-door success callback to an Action1, passing the unwrapped
 * response string to onOpenDoorSuccess.
 */
package com.rennedex.jingkaicar.ui.offical;

import rx.functions.Action1;

/**
 * 开门成功
 */
final class OpenDoorAction implements Action1<String> {

	private final OfficialOrdersPresenter presenter;

	private OpenDoorAction(OfficialOrdersPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Instances come only from this factory; the constructor is private.
	 */
	public static Action1<String> of(OfficialOrdersPresenter presenter) {
		return new OpenDoorAction(presenter);
	}

	@Override
	public void call(String s) {
		presenter.onOpenDoorSuccess(s);
	}
}
