// Stand-in for the SmartRefreshLayout SDK, which no registry serves: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * Called when the user asks for the next page.
 */
public interface OnLoadmoreListener {

    void onLoadmore(RefreshLayout refreshlayout);
}
