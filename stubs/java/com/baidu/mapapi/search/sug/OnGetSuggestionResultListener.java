// Stand-in for the Baidu map SDK OnGetSuggestionResultListener: receives a suggestion answer.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
