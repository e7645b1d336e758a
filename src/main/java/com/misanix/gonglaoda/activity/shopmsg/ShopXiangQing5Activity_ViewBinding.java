/*
 * Looks up the shop detail screen's widgets by resource id under a root view and stores them into
 * fields of ShopXiangQing5Activity. Seven of them also get click listeners, and all seven forward
 * to the activity's single onViewClicked handler. Every lookup is required, so the constructor
 * must run after the activity's layout exists; a missing or mistyped view makes it fail. Each
 * clickable view is also kept in a private field here, so that unbind, called once at teardown,
 * can detach those listeners and clear every widget field it set.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ShopXiangQing5Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, and that null state is how a
     * second unbind call is detected.
     */
    private ShopXiangQing5Activity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. Each anonymous listener
     * holds the activity, so a listener left attached keeps the activity reachable from its view.
     */
    private View view7f09046b;
    private View view7f09029a;
    private View view7f090287;
    private View view7f0900e2;
    private View view7f09046e;
    private View view7f0905c6;
    private View view7f090346;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the required lookups throw.
     */
    @UiThread
    public ShopXiangQing5Activity_ViewBinding(ShopXiangQing5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, and every id below must exist somewhere under source. If one
     * lookup throws, the constructor aborts with earlier fields already assigned on target and no
     * binder left to unbind them.
     */
    @UiThread
    public ShopXiangQing5Activity_ViewBinding(final ShopXiangQing5Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting the description string when the id
        // is absent. castView then checks the type separately, so the same id can report either
        // failure.
        view = Utils.findRequiredView(source, R.id.shop_back, "field 'shopBack' and method 'onViewClicked'");
        target.shopBack = Utils.castView(view, R.id.shop_back, "field 'shopBack'", ImageView.class);
        view7f09046b = view;
        // DebouncingOnClickListener drops rapid repeat taps. All seven listeners forward to the
        // same onViewClicked, which has to branch on clickedView's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // shopShare, shopVp, toolBarLL, LL2, RL, shopTab and collectionText bind a field only, so
        // taps on them never reach onViewClicked through this class.
        target.shopShare = Utils.findRequiredViewAsType(source, R.id.shop_share, "field 'shopShare'", ImageView.class);
        target.shopVp = Utils.findRequiredViewAsType(source, R.id.shop_vp, "field 'shopVp'", ViewPager.class);
        target.toolBarLL = Utils.findRequiredViewAsType(source, R.id.tool_bar_LL, "field 'toolBarLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
        target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", LinearLayout.class);
        view7f09029a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.join_shopcar, "field 'joinShopcar' and method 'onViewClicked'");
        target.joinShopcar = Utils.castView(view, R.id.join_shopcar, "field 'joinShopcar'", TextView.class);
        view7f090287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClicked'");
        target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", TextView.class);
        view7f0900e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.LL2 = Utils.findRequiredViewAsType(source, R.id.LL2, "field 'LL2'", LinearLayout.class);
        target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
        target.shopTab = Utils.findRequiredViewAsType(source, R.id.shop_tab, "field 'shopTab'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.shop_collection, "field 'shopCollection' and method 'onViewClicked'");
        target.shopCollection = Utils.castView(view, R.id.shop_collection, "field 'shopCollection'", LinearLayout.class);
        view7f09046e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.collectionText = Utils.findRequiredViewAsType(source, R.id.collection_text, "field 'collectionText'", TextView.class);
        // yiCollectionText gets a listener, unlike collectionText just above it.
        view = Utils.findRequiredView(source, R.id.yiCollection_text, "field 'yiCollectionText' and method 'onViewClicked'");
        target.yiCollectionText = Utils.castView(view, R.id.yiCollection_text, "field 'yiCollectionText'", TextView.class);
        view7f0905c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_car, "field 'openCar' and method 'onViewClicked'");
        target.openCar = Utils.castView(view, R.id.open_car, "field 'openCar'", LinearLayout.class);
        view7f090346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Target is read, then nulled before any clearing, so a second call throws rather than failing
     * on the already-nulled view fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShopXiangQing5Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets each widget field, so the activity stops referencing its former view tree.
        target.shopBack = null;
        target.shopShare = null;
        target.shopVp = null;
        target.toolBarLL = null;
        target.kefu = null;
        target.joinShopcar = null;
        target.buyNow = null;
        target.LL2 = null;
        target.RL = null;
        target.shopTab = null;
        target.shopCollection = null;
        target.collectionText = null;
        target.yiCollectionText = null;
        target.openCar = null;

        // Each listener captures target, so it is detached from its retained view before the
        // binder drops its own reference to that view.
        view7f09046b.setOnClickListener(null);
        view7f09046b = null;
        view7f09029a.setOnClickListener(null);
        view7f09029a = null;
        view7f090287.setOnClickListener(null);
        view7f090287 = null;
        view7f0900e2.setOnClickListener(null);
        view7f0900e2 = null;
        view7f09046e.setOnClickListener(null);
        view7f09046e = null;
        view7f0905c6.setOnClickListener(null);
        view7f0905c6 = null;
        view7f090346.setOnClickListener(null);
        view7f090346 = null;
    }
}
