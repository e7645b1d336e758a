/*
 * Finds the new-goods grid and the refresh layout in a StoreShangXinFragment's view and assigns
 * its fields, then nulls them in unbind. A lookup throws when its id is missing or the view is of
 * a different type.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class StoreShangXinFragment_ViewBinding implements Unbinder {
  private StoreShangXinFragment target;

  @UiThread
  public StoreShangXinFragment_ViewBinding(StoreShangXinFragment target, View source) {
    // Kept so that unbind can clear this fragment's fields.
    this.target = target;

    target.shangxinRecyclerView = Utils.findRequiredViewAsType(source, R.id.shangxinRecyclerView, "field 'shangxinRecyclerView'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreShangXinFragment target = this.target;
    // Unbind works once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangxinRecyclerView = null;
    target.fresh = null;
  }
}
