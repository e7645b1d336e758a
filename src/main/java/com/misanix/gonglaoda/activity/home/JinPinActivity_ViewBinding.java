/*
 * Binds JinPinActivity's back button, title text, tab strip and pager from the layout. A tap on
 * the back button calls onViewClicked, which finishes the activity. unbind may run once; it nulls
 * the four fields and detaches the listener.
 */
package com.misanix.gonglaoda.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class JinPinActivity_ViewBinding implements Unbinder {
    private JinPinActivity target;

    private View view2131297541;

    @UiThread
    public JinPinActivity_ViewBinding(JinPinActivity target) {
        // The decor view is the root, so the ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JinPinActivity_ViewBinding(final JinPinActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        view2131297541 = view;
        // The listener calls the no-argument onViewClicked, so no view is passed. It keeps a
        // reference to target until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JinPinActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBack = null;
        target.titleBarTv = null;
        target.tab = null;
        target.vp = null;

        view2131297541.setOnClickListener(null);
        view2131297541 = null;
    }
}
