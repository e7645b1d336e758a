/*
 * Binds a JiFenOutFragment's list, refresh container and empty-state layout by id onto its fields
 * when constructed. unbind sets those fields back to null and forgets the fragment.
 */
package com.misanix.gonglaoda.fragment.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class JiFenOutFragment_ViewBinding implements Unbinder {
  private JiFenOutFragment target;

  @UiThread
  public JiFenOutFragment_ViewBinding(JiFenOutFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent from source or the found view is not of the
    // given class.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenOutFragment target = this.target;
    // Because target is nulled right after this check, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
    target.emptyLayout = null;
  }
}
