/*
 * Binds the after-sales activity's title bar, tab strip and pager into its fields, and sends
 * debounced back-button clicks to the no-argument onViewClicked. unbind reverses this only once:
 * it clears the four fields, removes the back listener and drops the target, so any later call
 * throws.
 */
package com.misanix.gonglaoda.activity.myincome;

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

public class ShouHouActivity_ViewBinding implements Unbinder {
    private ShouHouActivity target;
    /**
     * Separate reference to the back view so its listener can still be removed after
     * target.titleBack is nulled.
     */
    private View titleBackView;

    @UiThread
    public ShouHouActivity_ViewBinding(ShouHouActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShouHouActivity_ViewBinding(final ShouHouActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The handler takes no arguments, so the clicked view is not passed on.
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
        ShouHouActivity target = this.target;
        // Guards against a second unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleBarTv = null;
        target.tab = null;
        target.vp = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
