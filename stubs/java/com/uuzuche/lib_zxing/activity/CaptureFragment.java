// Stand-in for the lib_zxing CaptureFragment, the camera scanner. It shows the layout set through
// CodeUtils.setFragmentArgs but reads no camera: a run or test hands in what the camera saw with
// onScanned(text) (a decoded code) or onScanned(null) (nothing readable), and the result goes to the
// AnalyzeCallback the activity set, as the scanner would report it (with no picture: the bitmap is null).
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        if (layoutId == 0) {
            return new FrameLayout(inflater.getContext());
        }
        return inflater.inflate(layoutId, container, false);
    }

    /** Hands in one scan: the decoded text, or null when the frame held no readable code. */
    public void onScanned(String text) {
        if (analyzeCallback == null) {
            return;
        }
        if (text == null) {
            analyzeCallback.onAnalyzeFailed();
        } else {
            analyzeCallback.onAnalyzeSuccess(null, text);
        }
    }
}
