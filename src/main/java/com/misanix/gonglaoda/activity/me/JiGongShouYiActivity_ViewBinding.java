/*
 * Connects JiGongShouYiActivity's annotated fields to views found by id under a root view, and
 * routes clicks on back_iv and btn_tx to its onViewClicked(View). unbind reverses this: it nulls
 * every bound field, detaches both click listeners, and can succeed only once.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class JiGongShouYiActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as already cleared.
     */
    private JiGongShouYiActivity target;

    /**
     * Kept only so that unbind can detach the click listener from back_iv.
     */
    private View view2131296420;

    /**
     * Kept only so that unbind can detach the click listener from btn_tx.
     */
    private View view2131296479;

    @UiThread
    public JiGongShouYiActivity_ViewBinding(JiGongShouYiActivity target) {
        // Without an explicit root, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiGongShouYiActivity_ViewBinding(final JiGongShouYiActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: if back_iv is missing, binding throws, and this description appears
        // in the error message.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131296420 = view;
        // The debouncing listener ignores repeat clicks that arrive before the earlier one is
        // handled. The clicked view is passed through so that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each remaining field is looked up and cast to its declared type in one step; a missing
        // view or one of another type throws.
        target.barTv = Utils.findRequiredViewAsType(source, R.id.bar_tv, "field 'barTv'", TextView.class);
        target.typeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIv'", ImageView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.moneyDian = Utils.findRequiredViewAsType(source, R.id.money_dian, "field 'moneyDian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
        target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", TextView.class);
        view2131296479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
        target.zongMoney = Utils.findRequiredViewAsType(source, R.id.zong_money, "field 'zongMoney'", TextView.class);
        target.tixianMoney = Utils.findRequiredViewAsType(source, R.id.tixian_money, "field 'tixianMoney'", TextView.class);
        target.shouyiNum = Utils.findRequiredViewAsType(source, R.id.shouyi_num, "field 'shouyiNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiGongShouYiActivity target = this.target;
        // A second call to unbind throws here instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backIv = null;
        target.barTv = null;
        target.typeIv = null;
        target.money = null;
        target.moneyDian = null;
        target.btnTx = null;
        target.rv = null;
        target.headIv = null;
        target.zongMoney = null;
        target.tixianMoney = null;
        target.shouyiNum = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view2131296420.setOnClickListener(null);
        view2131296420 = null;
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
    }
}
