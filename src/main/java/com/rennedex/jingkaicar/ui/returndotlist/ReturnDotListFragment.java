/*
 * Shows the return outlets in a vertical list and fetches them through its presenter as soon as
 * the view is set up. initView reads the flag from the arguments, wires the adapter to the
 * fragment's own list, attaches a new presenter and requests the outlets. The presenter later
 * calls showDots, which refills that same list and refreshes the adapter, and onDetach detaches
 * and drops the presenter.
 */
package com.rennedex.jingkaicar.ui.returndotlist;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ReturnDotListFragment extends BaseFragment implements ReturnDotListAdapter.OnItemClickListener,ReturnDotListContract.View2{
    private String officialFlag;
    private ReturnDotListAdapter adapter ;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never replaced.
     */
    private List<BranchDotInfo> dots = new ArrayList<>();

    @BindView(R.id.id_recycler)
    RecyclerView mRecycler;


    private ReturnDotListContract.Presenter presenter;

    public static ReturnDotListFragment newInstance(String isOfficial){
        ReturnDotListFragment fragment = new ReturnDotListFragment();
        Bundle arguments = new Bundle();
        // Stored under "isOffical", the key initView reads back, so the two must match.
        arguments.putString("isOffical", isOfficial);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_return_dot_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        officialFlag = getArguments().getString("isOffical");
        adapter = new ReturnDotListAdapter(getContext(),dots,officialFlag);
        adapter.setItemClickListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mRecycler.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        mRecycler.setAdapter(adapter);

        presenter = new ReturnDotListPresenter();
        presenter.attachView(this);
        // attachView must come before loadDots, which adds to the subscription set that attachView
        // creates.
        presenter.loadDots(officialFlag);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDetach() {
        if(presenter != null){
            presenter.detachView();
            presenter = null;
        }
        super.onDetach();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void showDots(ArrayList<BranchDotInfo> dots) {
        this.dots.clear();
        // A null list leaves the rows empty rather than failing.
        if(dots != null){
            this.dots.addAll(dots);
        }
        adapter.notifyDataSetChanged();

    }
}
