/*
 * Finds DaiShenHeFragment's RecyclerView, SmartRefreshLayout and two LinearLayouts by id in the
 * inflated layout and writes them into its fields. unbind clears those fields again.
 * ButterKnife.bind in onCreateView builds it, and the fragment's onDestroyView calls unbind.
 */
package com.misanix.gonglaoda.fragment.home.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class DaiShenHeFragment_ViewBinding implements Unbinder {
  private DaiShenHeFragment target;

  @UiThread
  public DaiShenHeFragment_ViewBinding(DaiShenHeFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the stated class; the field label goes into
    // that message.
    target.needRecyclerView = Utils.findRequiredViewAsType(source, R.id.need_RecyclerView, "field 'needRecyclerView'", RecyclerView.class);
    target.shuaxin = Utils.findRequiredViewAsType(source, R.id.shuaxin, "field 'shuaxin'", SmartRefreshLayout.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiShenHeFragment target = this.target;
    // Unbinding twice throws, so one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, late response callbacks skip the empty-view switch by their waitLayout
    // null check.
    target.needRecyclerView = null;
    target.shuaxin = null;
    target.waitLayout = null;
    target.emptyLayout = null;
  }
}
