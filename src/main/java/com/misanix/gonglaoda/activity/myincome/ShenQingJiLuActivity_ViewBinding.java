/*
 * Wires the views of a ShenQingJiLuActivity layout into the activity's fields and routes clicks on
 * four of them to its single onViewClicked(View) handler. The constructor looks up every view
 * under a root, fails at once if any required id is absent or of the wrong type, and keeps its own
 * references to the four clickable views. unbind must come after construction and may run only
 * once: it nulls the activity fields, detaches the four listeners and drops the target, so a
 * second call throws.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ShenQingJiLuActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private ShenQingJiLuActivity target;
    /**
     * Kept apart from target.titleBack so unbind can still detach the listener after the activity
     * field is cleared.
     */
    private View titleBackView;
    private View tvWlDanhaoView;
    private View tvJiluRlView;
    private View tvKefuView;

    @UiThread
    public ShenQingJiLuActivity_ViewBinding(ShenQingJiLuActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShenQingJiLuActivity_ViewBinding(final ShenQingJiLuActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first because the same instance is both cast into the field
        // and given a click listener; the description text goes into the error thrown when the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        // Debounced so a rapid double tap drops the extra click instead of calling the handler
        // twice; the clicked view is passed on so the handler can tell the four sources apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views are found and cast in one step and get no listener.
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.tvShenqing = Utils.findRequiredViewAsType(source, R.id.tv_shenqing, "field 'tvShenqing'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wl_danhao, "field 'tvWlDanhao' and method 'onViewClicked'");
        target.tvWlDanhao = Utils.castView(view, R.id.tv_wl_danhao, "field 'tvWlDanhao'", TextView.class);
        tvWlDanhaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jilu_rl, "field 'tvJiluRl' and method 'onViewClicked'");
        target.tvJiluRl = Utils.castView(view, R.id.tv_jilu_rl, "field 'tvJiluRl'", RelativeLayout.class);
        tvJiluRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
        target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
        target.shopGuige = Utils.findRequiredViewAsType(source, R.id.shop_guige, "field 'shopGuige'", TextView.class);
        target.shopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shopNum'", TextView.class);
        target.tvYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tvYuanyin'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
        // The fourth and last clickable view; all four share the same handler.
        view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
        target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
        tvKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShenQingJiLuActivity target = this.target;
        // A second unbind fails here before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above trips on any later call, even if a step below throws.
        this.target = null;

        target.titleBack = null;
        target.titleBarTv = null;
        target.tvShenqing = null;
        target.tvType = null;
        target.tvWlDanhao = null;
        target.tvJiluRl = null;
        target.shopIv = null;
        target.shopTitle = null;
        target.shopGuige = null;
        target.shopNum = null;
        target.tvYuanyin = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.tvBianhao = null;
        target.tvKefu = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views no longer hold a reference to it.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        tvWlDanhaoView.setOnClickListener(null);
        tvWlDanhaoView = null;
        tvJiluRlView.setOnClickListener(null);
        tvJiluRlView = null;
        tvKefuView.setOnClickListener(null);
        tvKefuView = null;
    }
}
