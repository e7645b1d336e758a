/*
 * Binding object that ButterKnife.bind creates for WeiTongGuoFragment. Its constructor fills the
 * fragment's four view fields from the inflated layout, and unbind clears them when the fragment's
 * view is destroyed; the target is held only between those two calls.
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

public class WeiTongGuoFragment_ViewBinding implements Unbinder {
  private WeiTongGuoFragment target;

  @UiThread
  public WeiTongGuoFragment_ViewBinding(WeiTongGuoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, so such a layout mismatch fails at bind time.
    target.needRecyclerView = Utils.findRequiredViewAsType(source, R.id.need_RecyclerView, "field 'needRecyclerView'", RecyclerView.class);
    target.shuaxin = Utils.findRequiredViewAsType(source, R.id.shuaxin, "field 'shuaxin'", SmartRefreshLayout.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiTongGuoFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.needRecyclerView = null;
    target.shuaxin = null;
    target.waitLayout = null;
    target.emptyLayout = null;
  }
}
