/*
 * Shows a list of branch dots and returns the tapped one to the hosting activity as its result.
 * initView builds the presenter, the adapter and the list, then asks the presenter for dots.
 * showBranchDots refills the list and switches between the list and the empty text. onDotClick
 * sends the chosen entry back and closes the activity.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.presenter.BranchDotContract;
import com.rennedex.jingkaicar.presenter.BranchDotPresenter;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.dotlist.DotListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoiceDotListFragment extends BaseFragment implements BranchDotContract.View2,DotListAdapter.OnItemClickListener {
    @BindView(R.id.id_tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.id_recycler)
    RecyclerView mRecycler;

    private BranchDotContract.Presenter presenter;
    private List<BranchDotInfo> dotList;
    private DotListAdapter adapter;



    @Override
    protected int getLayoutId() {
        return R.layout.frament_dot_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new BranchDotPresenter(this);
        presenter.attachView(this);
        dotList = new ArrayList<>();
        adapter = new DotListAdapter(getContext(), dotList);
        adapter.setOnItemClickListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(adapter);

        // The request starts only after the adapter is attached, so results land in a ready list.
        presenter.loadBranchDots("Y");
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showBranchDots(List<BranchDotInfo> list) {
        // A null list keeps the previous entries, but the empty view is still decided from
        // dotList's current size, so a first null result shows the empty text.
        if (list != null) {
            dotList.clear();
            dotList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        if (dotList.size() == 0) {
            mTvEmpty.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadDone() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onDotClick(int position) {
        Intent intent = new Intent();
        // The result intent carries the chosen entry under the key "info".
        intent.putExtra("info", dotList.get(position));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
