package com.rennedex.jingkaicar.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the fragment's layout, binds its views, then runs the set-up steps a fragment overrides
 * (each step in the form that needs the saved state, and in the form that doesn't). initData() is a
 * fragment's own step: the one fragment that fills it (RevertMapFragment) calls it from initView.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder baseUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        baseUnbinder = ButterKnife.bind(this, view);
        initView(savedInstanceState);
        initView();
        initData(savedInstanceState);
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        baseUnbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void loadData() {
    }

    /** Map screens bind the location service here. */
    protected void bindLocationService() {
    }
}
