/*
 * Binds MyDemandActivity's title bar, tab strip, pager and root layout to views under a root view
 * and routes title_back clicks to onViewClicked. unbind nulls those fields, removes the listener
 * and throws if it is called again.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class MyDemandActivity_ViewBinding implements Unbinder {
    private MyDemandActivity target;

    /**
     * Held only so that unbind can remove the listener from title_back.
     */
    private View view2131297541;

    @UiThread
    public MyDemandActivity_ViewBinding(MyDemandActivity target) {
        // Falls back to the window's decor view as the search root, so the content view must be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDemandActivity_ViewBinding(final MyDemandActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: binding throws with this description if title_back is absent.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        view2131297541 = view;
        // Debounced listener; the clicked view is not forwarded because onViewClicked takes no
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        // tab and viewpager must exist with these types, because initLayout uses both once the
        // artisan id request ends.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.activityMyDemand = Utils.findRequiredViewAsType(source, R.id.activity_my_demand, "field 'activityMyDemand'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDemandActivity target = this.target;
        // Rejects a second unbind with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBack = null;
        target.titleBarTv = null;
        target.titleBar = null;
        target.tab = null;
        target.viewpager = null;
        target.activityMyDemand = null;

        // Clearing the listener drops its reference to the activity.
        view2131297541.setOnClickListener(null);
        view2131297541 = null;
    }
}
