/*
 * Lets the user pick a place by typing. Each edit sends a Baidu suggestion query limited to a
 * fixed city, the results fill a list, and a tap returns the chosen suggestion to the caller.
 * suggestions and keywords are parallel lists rebuilt together on every result, so a row position
 * indexes straight into suggestions. The suggestion client is created in initView and released in
 * onDestroy.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.rennedex.jingkaicar.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChoosePathActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener, OnGetSuggestionResultListener {
    private static final String TAG = ChoosePathActivity.class.getSimpleName();

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_et_search)
    EditText mEtSearch;
    @BindView(R.id.id_list)
    ListView mList;
    /**
     * Labels shown by the adapter. This is the same list object the ArrayAdapter wraps, so
     * changing it and then calling notifyDataSetChanged updates the rows.
     */
    List<String> keywords;
    ArrayAdapter adapter;
    PoiSearch poiSearch;
    /**
     * Full suggestion records, kept at the same indices as keywords.
     */
    List<SuggestionResult.SuggestionInfo> suggestions;
    private SuggestionSearch suggestionSearch = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_path;
    }

    @Override
    protected void initView() {
        keywords = new ArrayList<>();
        suggestions = new ArrayList<>();
        suggestionSearch = SuggestionSearch.newInstance();
        // Results come back through onGetSuggestionResult on this activity.
        suggestionSearch.setOnGetSuggestionResultListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(Color.BLACK);
        mToolbar.setBackgroundColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        setToolbarTitle("选择地址");
        mEtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        mEtSearch.addTextChangedListener(this);
        mEtSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, keywords);
        TextView empty = new TextView(this);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty.setGravity(Gravity.CENTER);
        empty.setText("未查到数据");
        // The list shows this view whenever keywords is empty, including after a failed search.
        mList.setEmptyView(empty);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns the choice under result code 777, using this activity's own launch intent as the
     * result, so any extras the caller put there come back too. A null name is sent as an empty
     * string, while latLng and address pass through as given.
     */
    public void finishWithResult(String s, LatLng latLng, String address) {
        Intent intent = getIntent();
        intent.putExtra("name", s == null ? "" : s);
        intent.putExtra("latLng", latLng);
        intent.putExtra("address", address);
        setResult(777, intent);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text sends no request, so clearing the field leaves the last results on screen.
        if (s.length() > 0) {
            suggestionSearch.requestSuggestion((new SuggestionSearchOption())
                    .keyword(s.toString())
                    .city("北京"));
        }
    }


    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // Both lists are cleared before the result is checked, so an error, a null response or an
        // empty response leaves the list empty rather than stale.
        suggestions.clear();
        keywords.clear();
        if (suggestionResult != null
                && suggestionResult.error == SearchResult.ERRORNO.NO_ERROR
                && suggestionResult.getAllSuggestions() != null
                && suggestionResult.getAllSuggestions().size() > 0) {
            suggestions.addAll(suggestionResult.getAllSuggestions());
            for (SuggestionResult.SuggestionInfo info : suggestions) {
                // For example, three suggestions give three labels at indices 0 to 2, matching the
                // same indices in suggestions.
                keywords.add(info.key);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds check skips positions that have no matching suggestion. The key is used as
        // both the name and the address.
        if (position < suggestions.size()) {
            SuggestionResult.SuggestionInfo info = suggestions.get(position);
            finishWithResult(info.key, info.pt, info.key);
        }
    }

}
