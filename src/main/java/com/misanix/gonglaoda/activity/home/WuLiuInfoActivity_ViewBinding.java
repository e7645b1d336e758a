/*
 * Finds WuLiuInfoActivity's views by id inside a root view and stores each in its field; unbind
 * sets them all back to null and clears the stored activity. No click listener is installed, so
 * there is nothing to detach.
 */
package com.misanix.gonglaoda.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class WuLiuInfoActivity_ViewBinding implements Unbinder {
  private WuLiuInfoActivity target;

  @UiThread
  public WuLiuInfoActivity_ViewBinding(WuLiuInfoActivity target) {
    // The activity window's decor view is the root searched, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuLiuInfoActivity_ViewBinding(WuLiuInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.wuLiuRcView = Utils.findRequiredViewAsType(source, R.id.wu_Liu_RcView, "field 'wuLiuRcView'", RecyclerView.class);
    target.activityWuLiuInfo = Utils.findRequiredViewAsType(source, R.id.activity_wu_liu_info, "field 'activityWuLiuInfo'", LinearLayout.class);
    target.shuaxin = Utils.findRequiredViewAsType(source, R.id.shuaxin, "field 'shuaxin'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuLiuInfoActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.wuLiuRcView = null;
    target.activityWuLiuInfo = null;
    target.shuaxin = null;
  }
}
