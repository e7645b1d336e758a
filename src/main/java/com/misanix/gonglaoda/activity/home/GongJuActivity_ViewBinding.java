/*
 * Binds GongJuActivity's annotated view fields to its layout. Taps on the back button and the
 * gongju_quanbu toggle go to onViewClicked(View), which tells them apart by id. The constructor
 * fills every field from the given root view. unbind, allowed once, nulls those fields and
 * detaches both listeners.
 */
package com.misanix.gonglaoda.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class GongJuActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private GongJuActivity target;

    /**
     * The two views with listeners, kept so unbind can remove them.
     */
    private View view2131297541;
    private View view2131296729;

    @UiThread
    public GongJuActivity_ViewBinding(GongJuActivity target) {
        // Searches the whole window content through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GongJuActivity_ViewBinding(final GongJuActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
        // under source or the view has another class. So a layout lacking any of these ids fails
        // here.
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        view2131297541 = view;
        // The tapped view itself is passed on, so onViewClicked can switch on its id. The listener
        // holds target until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.gongjuLogo = Utils.findRequiredViewAsType(source, R.id.gongju_logo, "field 'gongjuLogo'", ImageView.class);
        target.gongjuFenlei = Utils.findRequiredViewAsType(source, R.id.gongju_fenlei, "field 'gongjuFenlei'", RelativeLayout.class);
        target.gongjuRecycler = Utils.findRequiredViewAsType(source, R.id.gongju_Recycler, "field 'gongjuRecycler'", RecyclerView.class);
        target.activityGongJu = Utils.findRequiredViewAsType(source, R.id.activity_gong_ju, "field 'activityGongJu'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.gongju_quanbu, "field 'gongjuQuanbu' and method 'onViewClicked'");
        target.gongjuQuanbu = Utils.castView(view, R.id.gongju_quanbu, "field 'gongjuQuanbu'", LinearLayout.class);
        view2131296729 = view;
        // Same routing for the toggle that switches the sub-category grid between its two modes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gongjuUp = Utils.findRequiredViewAsType(source, R.id.gongju_up, "field 'gongjuUp'", ImageView.class);
        target.gongjuDown = Utils.findRequiredViewAsType(source, R.id.gongju_down, "field 'gongjuDown'", ImageView.class);
        target.gongjuShopRecycler = Utils.findRequiredViewAsType(source, R.id.gongju_shop_Recycler, "field 'gongjuShopRecycler'", RecyclerView.class);
        target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GongJuActivity target = this.target;
        // Calling unbind a second time throws instead of failing on views that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarTv = null;
        target.titleBack = null;
        target.titleBar = null;
        target.gongjuLogo = null;
        target.gongjuFenlei = null;
        target.gongjuRecycler = null;
        target.activityGongJu = null;
        target.gongjuQuanbu = null;
        target.gongjuUp = null;
        target.gongjuDown = null;
        target.gongjuShopRecycler = null;
        target.fresh = null;

        // Detaching the listeners drops their captured reference to the activity.
        view2131297541.setOnClickListener(null);
        view2131297541 = null;
        view2131296729.setOnClickListener(null);
        view2131296729 = null;
    }
}
