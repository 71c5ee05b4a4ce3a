package com.rennedex.jingkaicar.common;

/**
 * The presenter side of every contract: a screen attaches itself as the view, and detaches when it goes away.
 */
public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
