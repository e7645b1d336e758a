/*
 * Wires TuiHuoWeiFaHuoActivity's annotated fields to views found under a root view and sends
 * clicks on four of them to onViewClicked. The constructor must run before the activity uses those
 * fields, and unbind undoes every assignment and listener, once only.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class TuiHuoWeiFaHuoActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, so a null target marks the binding as already released.
     */
    private TuiHuoWeiFaHuoActivity target;

    /**
     * Each clickable view is kept here so that unbind can detach its listener after the activity's
     * fields are nulled.
     */
    private View view7f090505;
    private View view7f0905ce;
    private View view7f0900fb;
    private View view7f09043d;

    @UiThread
    public TuiHuoWeiFaHuoActivity_ViewBinding(TuiHuoWeiFaHuoActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuiHuoWeiFaHuoActivity_ViewBinding(final TuiHuoWeiFaHuoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names both
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        view7f090505 = view;
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession
        // before it forwards to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType both finds and casts the view, and fails if the view is absent or
        // of another type.
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
        target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
        target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
        target.shopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shopNum'", TextView.class);
        target.shopGuige = Utils.findRequiredViewAsType(source, R.id.shop_guige, "field 'shopGuige'", TextView.class);
        target.shenqingNum = Utils.findRequiredViewAsType(source, R.id.shenqing_num, "field 'shenqingNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yuanyin_rl, "field 'yuanyinRl' and method 'onViewClicked'");
        target.yuanyinRl = Utils.castView(view, R.id.yuanyin_rl, "field 'yuanyinRl'", RelativeLayout.class);
        view7f0905ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tvYuanyin'", EditText.class);
        target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.change_picture, "field 'changePicture' and method 'onViewClicked'");
        target.changePicture = Utils.castView(view, R.id.change_picture, "field 'changePicture'", ImageView.class);
        view7f0900fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
        target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
        view7f09043d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYuanyinChange = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin_change, "field 'tvYuanyinChange'", TextView.class);
        target.tuiRyView = Utils.findRequiredViewAsType(source, R.id.tuiRyView, "field 'tuiRyView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuiHuoWeiFaHuoActivity target = this.target;
        // A second call to unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the views after unbind.
        target.titleBack = null;
        target.titleBarTv = null;
        target.shopIv = null;
        target.shopTitle = null;
        target.shopPrice = null;
        target.shopNum = null;
        target.shopGuige = null;
        target.shenqingNum = null;
        target.yuanyinRl = null;
        target.tvYuanyin = null;
        target.rvImgs = null;
        target.changePicture = null;
        target.sendBtn = null;
        target.tvYuanyinChange = null;
        target.tuiRyView = null;

        // Clearing the listeners releases the anonymous listeners, which capture target, from the
        // views.
        view7f090505.setOnClickListener(null);
        view7f090505 = null;
        view7f0905ce.setOnClickListener(null);
        view7f0905ce = null;
        view7f0900fb.setOnClickListener(null);
        view7f0900fb = null;
        view7f09043d.setOnClickListener(null);
        view7f09043d = null;
    }
}
