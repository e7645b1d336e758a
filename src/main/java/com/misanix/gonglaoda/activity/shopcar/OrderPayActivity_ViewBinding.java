/*
 * Connects OrderPayActivity's annotated fields to views in its layout and routes six clickable
 * views to onViewClicked. unbind later clears all of it. Each lookup is required and throws when
 * the id is absent or the view has the wrong type, so a layout change that drops one of these ids
 * fails at bind time. The clickable views are also stored here so unbind can remove their
 * listeners.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
    private OrderPayActivity target;

    /**
     * Hold the six views given click listeners, so unbind can detach them.
     */
    private View view2131297541;
    private View view2131296517;
    private View view2131296516;
    private View view2131296511;
    private View view2131296512;
    private View view2131296543;

    @UiThread
    public OrderPayActivity_ViewBinding(OrderPayActivity target) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found under source. The description string is used only in that
        // exception's message.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        view2131297541 = view;
        // The debouncing listener ignores further clicks that arrive before the first one has been
        // handled, so a double tap on confirm cannot start two payments at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Finds the view and casts it to the given class in one step, throwing with the field name
        // if either fails.
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
        target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
        target.xinyupayImg = Utils.findRequiredViewAsType(source, R.id.xinyupay_img, "field 'xinyupayImg'", ImageView.class);
        target.xinyuzhi = Utils.findRequiredViewAsType(source, R.id.xinyuzhi, "field 'xinyuzhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_xinyu, "field 'checkXinyu' and method 'onViewClicked'");
        target.checkXinyu = Utils.castView(view, R.id.check_xinyu, "field 'checkXinyu'", CheckBox.class);
        view2131296517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.weixinImg = Utils.findRequiredViewAsType(source, R.id.weixin_img, "field 'weixinImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.check_weixin, "field 'checkWeixin' and method 'onViewClicked'");
        target.checkWeixin = Utils.castView(view, R.id.check_weixin, "field 'checkWeixin'", CheckBox.class);
        view2131296516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhifubaoImg = Utils.findRequiredViewAsType(source, R.id.zhifubao_img, "field 'zhifubaoImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.check_aliPay, "field 'checkAliPay' and method 'onViewClicked'");
        target.checkAliPay = Utils.castView(view, R.id.check_aliPay, "field 'checkAliPay'", CheckBox.class);
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bankpayImg = Utils.findRequiredViewAsType(source, R.id.bankpay_img, "field 'bankpayImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.check_banck, "field 'checkBanck' and method 'onViewClicked'");
        target.checkBanck = Utils.castView(view, R.id.check_banck, "field 'checkBanck'", CheckBox.class);
        view2131296512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        view2131296543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView is bound without a click listener, because row clicks go through
        // PayTypeAdapter's own callback.
        target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references lets the views be collected even if the activity
        // object lives on.
        target.titleBack = null;
        target.titleBarTv = null;
        target.titleBar = null;
        target.orderState = null;
        target.payPrice = null;
        target.xinyupayImg = null;
        target.xinyuzhi = null;
        target.checkXinyu = null;
        target.weixinImg = null;
        target.checkWeixin = null;
        target.zhifubaoImg = null;
        target.checkAliPay = null;
        target.bankpayImg = null;
        target.checkBanck = null;
        target.confirm = null;
        target.rvPay = null;

        // Each listener is removed before its view reference is dropped, since those listeners
        // hold the activity through target.
        view2131297541.setOnClickListener(null);
        view2131297541 = null;
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
        view2131296516.setOnClickListener(null);
        view2131296516 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
        view2131296512.setOnClickListener(null);
        view2131296512 = null;
        view2131296543.setOnClickListener(null);
        view2131296543 = null;
    }
}
