/*
 * Takes a charging-pile search text and acts on the confirm button. If the fragment was created
 * with a type, it returns the text to the calling activity as the "data" extra with result code 1
 * and finishes; with no type, it opens PileDetailActivity for that code with "1".
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.electric.PileDetailActivity;

public class SearchElectricPileFragment extends BaseFragment {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * This is the argument key shared by newInstance and initView.
     */
    private static String typeKey = "type";
    private String type;

    public static SearchElectricPileFragment newInstance(String type) {
        SearchElectricPileFragment fragment = new SearchElectricPileFragment();
        Bundle bundle = new Bundle();
        bundle.putString(typeKey, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // type is null when newInstance received null, which selects the PileDetailActivity branch
        // in onClick.
        type = getArguments().getString(typeKey);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_search_electric;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // Only an empty field is ignored; text made only of spaces still passes this check.
        if (!editSearch.getText().toString().isEmpty()) {
            if (type!=null){
                Intent intent=new Intent();
                intent.putExtra("data",editSearch.getText().toString());
                getActivity().setResult(1,intent);
                getActivity().finish();
            }else {
                PileDetailActivity.startByQrCode(getContext(), editSearch.getText().toString(), "1");
            }

        }
    }
}
