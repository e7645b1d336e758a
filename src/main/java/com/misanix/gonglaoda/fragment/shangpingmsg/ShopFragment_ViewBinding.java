/*
 * Wires a ShopFragment to the views inside source and clears that wiring again in unbind. The
 * constructor looks up each view by id, checks its class and assigns it to a target field.
 * shopGuige and joinStore also receive click listeners, and both route to
 * target.onViewClicked(View). unbind nulls every field, removes both listeners and forgets the
 * target, so it must run after the constructor and only once; a repeat call throws
 * IllegalStateException.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.misanix.gonglaoda.R;

public class ShopFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills. Setting it to null in unbind is what marks the
     * binding as already used.
     */
    private ShopFragment target;

    /**
     * Holds the clickable view so its listener can still be removed after target.shopGuige has
     * been set to null.
     */
    private View view2131297392;
    private View view2131296904;

    /**
     * Each lookup is required. A missing id, or a view of another class, makes the helper throw
     * right away, so fields before that point are assigned and fields after it stay null. The
     * quoted string only labels the error.
     */
    @UiThread
    public ShopFragment_ViewBinding(final ShopFragment target, View source) {
        this.target = target;

        // Reused for the two views that need a listener as well as a field, since the listener is
        // set on the uncast View.
        View view;
        target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", ConvenientBanner.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_Price, "field 'originalPrice'", TextView.class);
        target.homeTimeOne = Utils.findRequiredViewAsType(source, R.id.home_time_one, "field 'homeTimeOne'", TextView.class);
        target.homeTimeTwo = Utils.findRequiredViewAsType(source, R.id.home_time_two, "field 'homeTimeTwo'", TextView.class);
        target.homeTimeThree = Utils.findRequiredViewAsType(source, R.id.home_time_three, "field 'homeTimeThree'", TextView.class);
        target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
        target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
        target.salesNum = Utils.findRequiredViewAsType(source, R.id.sales_num, "field 'salesNum'", TextView.class);
        target.shopType = Utils.findRequiredViewAsType(source, R.id.shop_type, "field 'shopType'", TextView.class);
        target.shopChuhuori = Utils.findRequiredViewAsType(source, R.id.shop_chuhuori, "field 'shopChuhuori'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
        target.shopGuigeNum = Utils.findRequiredViewAsType(source, R.id.shop_guige_num, "field 'shopGuigeNum'", TextView.class);
        // Looked up as a plain View so the same reference can serve three uses: the cast field,
        // the stored copy for unbind, and the listener.
        view = Utils.findRequiredView(source, R.id.shop_guige, "field 'shopGuige' and method 'onViewClicked'");
        target.shopGuige = Utils.castView(view, R.id.shop_guige, "field 'shopGuige'", RelativeLayout.class);
        view2131297392 = view;
        // The debouncing listener drops a click that arrives before the main thread has finished
        // handling the last one, so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same onViewClicked and hand it the View, so the fragment
                // has to branch on the clicked view's id.
                target.onViewClicked(v);
            }
        });
        target.shopHaopingdu2 = Utils.findRequiredViewAsType(source, R.id.shop_haopingdu2, "field 'shopHaopingdu2'", TextView.class);
        target.pingjiaNum = Utils.findRequiredViewAsType(source, R.id.pingjia_num, "field 'pingjiaNum'", TextView.class);
        target.pingjiaRL = Utils.findRequiredViewAsType(source, R.id.pingjia_RL, "field 'pingjiaRL'", RelativeLayout.class);
        target.storeLogo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'storeLogo'", ImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.storeNameSmall = Utils.findRequiredViewAsType(source, R.id.store_name_small, "field 'storeNameSmall'", TextView.class);
        // Repeats the shopGuige steps for joinStore, with LinearLayout as the field type.
        view = Utils.findRequiredView(source, R.id.join_store, "field 'joinStore' and method 'onViewClicked'");
        target.joinStore = Utils.castView(view, R.id.join_store, "field 'joinStore'", LinearLayout.class);
        view2131296904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every view from here on is only bound to a field, with no listener.
        target.peopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
        target.allShopNum = Utils.findRequiredViewAsType(source, R.id.all_shop_num, "field 'allShopNum'", TextView.class);
        target.allShop = Utils.findRequiredViewAsType(source, R.id.all_shop, "field 'allShop'", TextView.class);
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_RecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
        target.LL3 = Utils.findRequiredViewAsType(source, R.id.LL3, "field 'LL3'", LinearLayout.class);
        target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", LinearLayout.class);
        target.shopCollection = Utils.findRequiredViewAsType(source, R.id.shop_collection, "field 'shopCollection'", LinearLayout.class);
        target.joinShopcar = Utils.findRequiredViewAsType(source, R.id.join_shopcar, "field 'joinShopcar'", TextView.class);
        target.buyNow = Utils.findRequiredViewAsType(source, R.id.buy_now, "field 'buyNow'", TextView.class);
        target.LL2 = Utils.findRequiredViewAsType(source, R.id.LL2, "field 'LL2'", LinearLayout.class);
        target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
        target.evaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_Tv, "field 'evaluateTv'", TextView.class);
        target.pingjiaImg = Utils.findRequiredViewAsType(source, R.id.pingjia_img, "field 'pingjiaImg'", ImageView.class);
        target.pingjiaImg2 = Utils.findRequiredViewAsType(source, R.id.pingjia_img2, "field 'pingjiaImg2'", ImageView.class);
        target.pingjiaImg3 = Utils.findRequiredViewAsType(source, R.id.pingjia_img3, "field 'pingjiaImg3'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopFragment target = this.target;
        // Guards against a second unbind; the null target left by the first call triggers the
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Set to null before the other steps, so the binding reads as cleared even if a later line
        // fails.
        this.target = null;

        // Clearing these references lets the layout be freed while the fragment instance survives.
        // Fragment code must not use these fields after unbind, because they are null.
        target.shopBanner = null;
        target.price = null;
        target.originalPrice = null;
        target.homeTimeOne = null;
        target.homeTimeTwo = null;
        target.homeTimeThree = null;
        target.shopTitle = null;
        target.shopPrice = null;
        target.salesNum = null;
        target.shopType = null;
        target.shopChuhuori = null;
        target.tvNo = null;
        target.tvNo2 = null;
        target.shopGuigeNum = null;
        target.shopGuige = null;
        target.shopHaopingdu2 = null;
        target.pingjiaNum = null;
        target.pingjiaRL = null;
        target.storeLogo = null;
        target.storeName = null;
        target.storeNameSmall = null;
        target.joinStore = null;
        target.peopleNum = null;
        target.allShopNum = null;
        target.allShop = null;
        target.recommendRecyclerView = null;
        target.LL3 = null;
        target.kefu = null;
        target.shopCollection = null;
        target.joinShopcar = null;
        target.buyNow = null;
        target.LL2 = null;
        target.RL = null;
        target.evaluateTv = null;
        target.pingjiaImg = null;
        target.pingjiaImg2 = null;
        target.pingjiaImg3 = null;

        // Removing the listeners breaks the link from each view to the listener, which holds
        // target.
        view2131297392.setOnClickListener(null);
        view2131297392 = null;
        view2131296904.setOnClickListener(null);
        view2131296904 = null;
    }
}
