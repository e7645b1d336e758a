/*
 * Fills WaitSolveFragment's four view fields from the inflated layout by id, and unbind resets
 * them to null for the fragment's null checks.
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

public class WaitSolveFragment_ViewBinding implements Unbinder {
    private WaitSolveFragment target;

    @UiThread
    public WaitSolveFragment_ViewBinding(WaitSolveFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view's class does not match,
        // naming the field in its message.
        target.needRecyclerView = Utils.findRequiredViewAsType(source, R.id.need_RecyclerView, "field 'needRecyclerView'", RecyclerView.class);
        target.shuaxin = Utils.findRequiredViewAsType(source, R.id.shuaxin, "field 'shuaxin'", SmartRefreshLayout.class);
        target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitSolveFragment target = this.target;
        // A second unbind throws, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these nulls, the fragment's reply handlers see waitLayout == null and skip their
        // layout changes.
        target.needRecyclerView = null;
        target.shuaxin = null;
        target.waitLayout = null;
        target.emptyLayout = null;
    }
}
