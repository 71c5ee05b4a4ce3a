/*
 * Adapts a raw Action1 so that each emitted item is forwarded to PileCodePresenter.handleResult.
 * Every item must be an HttpResult, or the cast in call throws ClassCastException.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.rennedex.jingkaicar.bean.HttpResult;

import rx.functions.Action1;

final class PileCodeResultCallback implements Action1 {
    private final PileCodePresenter presenter;

    private PileCodeResultCallback(PileCodePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PileCodePresenter presenter) {
        return new PileCodeResultCallback(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleResult((HttpResult) o);
    }
}
