/*
 * Binds a PileDetailActivity and an HttpResult to an Action1<Long>, so each emitted Long is passed
 * along with both to the static PileDetailActivity.onTimerTick. The captured result is passed
 * unchanged on every call.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.rennedex.jingkaicar.bean.HttpResult;

import rx.functions.Action1;

final class PileDetailUpdater implements Action1<Long> {
    private final HttpResult result;
    private final PileDetailActivity activity;

    private PileDetailUpdater(PileDetailActivity activity, HttpResult result) {
        this.activity = activity;
        this.result = result;
    }

    public static Action1<Long> create(PileDetailActivity activity, HttpResult result) {
        return new PileDetailUpdater(activity, result);
    }

    @Override
    public void call(Long aLong) {
        PileDetailActivity.onTimerTick(activity, result, aLong);
    }
}
