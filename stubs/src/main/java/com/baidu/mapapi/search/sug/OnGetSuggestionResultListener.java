// Stand-in for the Baidu Map SDK search part (com.baidu.mapapi.search, not served): receives keyword suggestions.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
