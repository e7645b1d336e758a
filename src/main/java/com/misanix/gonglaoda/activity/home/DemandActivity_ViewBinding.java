/*
 * Wires the views of DemandActivity's layout into its fields and routes clicks on three of them to
 * its onViewClicked method. The constructor looks up every view by id under a root view, casts
 * each to its field's type, and keeps the three clickable views in fields of its own. unbind later
 * clears the activity's fields and those listeners, and can run only once per binding.
 */
package com.misanix.gonglaoda.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class DemandActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private DemandActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach the listeners again.
     */
    private View view2131296440;
    private View view2131296417;
    private View view2131296409;

    @UiThread
    public DemandActivity_ViewBinding(DemandActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandActivity_ViewBinding(final DemandActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent under source or
        // the view is not of the given class. The quoted text names the field in that message.
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.needBanner = Utils.findRequiredViewAsType(source, R.id.need_banner, "field 'needBanner'", ImageView.class);
        target.artisanRecyclerView = Utils.findRequiredViewAsType(source, R.id.artisan_RecyclerView, "field 'artisanRecyclerView'", RecyclerView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // Clickable views are first found as a plain View and then cast separately, so the same
        // object can be stored in the field and also given the listener.
        View view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onViewClicked'");
        target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", RelativeLayout.class);
        view2131296440 = view;
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind removes it. The debouncing base class drops a click that follows another
        // too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.applyArtisan, "field 'applyArtisan' and method 'onViewClicked'");
        target.applyArtisan = Utils.castView(view, R.id.applyArtisan, "field 'applyArtisan'", TextView.class);
        view2131296409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dingweiTv = Utils.findRequiredViewAsType(source, R.id.dingwei_tv, "field 'dingweiTv'", TextView.class);
        target.needScrollView = Utils.findRequiredViewAsType(source, R.id.needScrollView, "field 'needScrollView'", ScrollView.class);
        target.jigongInfo = Utils.findRequiredViewAsType(source, R.id.jigong_info, "field 'jigongInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarTv = null;
        target.needBanner = null;
        target.artisanRecyclerView = null;
        target.tab = null;
        target.viewpager = null;
        target.bianji = null;
        target.back = null;
        target.delete = null;
        target.applyArtisan = null;
        target.dingweiTv = null;
        target.needScrollView = null;
        target.jigongInfo = null;

        // Removing each listener releases the reference to the activity that the listener
        // captured.
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131296409.setOnClickListener(null);
        view2131296409 = null;
    }
}
