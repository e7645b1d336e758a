/*
 * Binds text, refreshLayout, pingjiaRecyclerView and chekbox of a ShopPingJiaFragment to views
 * found under source. It also sends chekbox clicks to target.onViewClicked(). unbind nulls those
 * fields, detaches the listener and clears the target, and a second unbind throws.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class ShopPingJiaFragment_ViewBinding implements Unbinder {
    private ShopPingJiaFragment target;

    /**
     * Kept so unbind can remove the checkbox listener after target.chekbox has been set to null.
     */
    private View view2131296520;

    @UiThread
    public ShopPingJiaFragment_ViewBinding(final ShopPingJiaFragment target, View source) {
        this.target = target;

        View view;
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.pingjiaRecyclerView = Utils.findRequiredViewAsType(source, R.id.pingjia_RecyclerView, "field 'pingjiaRecyclerView'", RecyclerView.class);
        // The view is fetched uncast so the same object can be stored, given a listener and then
        // cast to CheckBox. A missing id or a wrong class throws here.
        view = Utils.findRequiredView(source, R.id.chekbox, "field 'chekbox' and method 'onViewClicked'");
        target.chekbox = Utils.castView(view, R.id.chekbox, "field 'chekbox'", CheckBox.class);
        view2131296520 = view;
        // Debouncing drops a click that arrives before the previous one has been handled, so a
        // double tap triggers only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPingJiaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target first means any later unbind fails at the null check above.
        this.target = null;

        target.text = null;
        target.refreshLayout = null;
        target.pingjiaRecyclerView = null;
        target.chekbox = null;

        view2131296520.setOnClickListener(null);
        view2131296520 = null;
    }
}
