/*
 * Wires the goods detail activity's fields to views found in its layout and later releases them.
 * The constructor looks up each view by id under a root view, checks it against the field's
 * declared type and stores it on the activity. Seven of those views also get a click listener that
 * forwards to the activity's single onViewClicked handler, and each of those seven is also kept in
 * a private field here. unbind must run once, after the constructor, and reverses both steps: it
 * nulls every bound field on the activity and detaches the seven listeners.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.misanix.gonglaoda.R;

/**
 * Owned by one activity instance; it holds the activity reference only until unbind clears it, and
 * that cleared reference is also what marks the binding as spent.
 */
public class GoodsInfoActivity_ViewBinding implements Unbinder {
    private GoodsInfoActivity target;
    /**
     * Each of these seven fields holds one clickable view captured during binding, so unbind can
     * still remove its listener after the activity's own field has been nulled.
     */
    private View view2131296417;
    private View view2131296687;
    private View view2131297392;
    private View view2131296280;
    private View view2131296750;
    private View view2131296766;
    private View view2131296747;

    @UiThread
    public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
        // Uses the window's decor view as the search root, so this must run after the activity has
        // set its content view; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor; source can be any view that contains every id used below, so callers can
     * bind against a root other than the decor view.
     */
    @UiThread
    public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
        // Stored first so that unbind can tell a live binding from a cleared one.
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source; the
        // quoted text names the field and method and only serves to build that error message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView checks the found view against the declared type and throws if it is another
        // class, so changing this element's type in the layout breaks binding when the screen
        // opens, not at first use.
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        // Captured here because unbind needs it to remove the listener, and by then the activity's
        // own field has already been set to null.
        view2131296417 = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the
        // previous one has been dispatched, then calls doClick with the clicked view, so the one
        // shared handler receives the view that fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain bindings: findRequiredViewAsType does the lookup and the type check in one call
        // and attaches no listener.
        target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
        target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", TextView.class);
        // Same lookup, cast, capture and listener steps as the back view; every clickable view is
        // routed to the same onViewClicked method.
        view = Utils.findRequiredView(source, R.id.fen_xiang, "field 'fenXiang' and method 'onViewClicked'");
        target.fenXiang = Utils.castView(view, R.id.fen_xiang, "field 'fenXiang'", LinearLayout.class);
        view2131296687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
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
        view = Utils.findRequiredView(source, R.id.shop_guige, "field 'shopGuige' and method 'onViewClicked'");
        target.shopGuige = Utils.castView(view, R.id.shop_guige, "field 'shopGuige'", RelativeLayout.class);
        view2131297392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shopHaopingdu2 = Utils.findRequiredViewAsType(source, R.id.shop_haopingdu2, "field 'shopHaopingdu2'", TextView.class);
        target.evaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_Tv, "field 'evaluateTv'", TextView.class);
        target.pingjiaImg = Utils.findRequiredViewAsType(source, R.id.pingjia_img, "field 'pingjiaImg'", ImageView.class);
        target.pingjiaImg2 = Utils.findRequiredViewAsType(source, R.id.pingjia_img2, "field 'pingjiaImg2'", ImageView.class);
        target.pingjiaImg3 = Utils.findRequiredViewAsType(source, R.id.pingjia_img3, "field 'pingjiaImg3'", ImageView.class);
        target.pingjiaRecyclerView = Utils.findRequiredViewAsType(source, R.id.pingjia_RecyclerView, "field 'pingjiaRecyclerView'", LinearLayout.class);
        target.pingjiaNum = Utils.findRequiredViewAsType(source, R.id.pingjia_num, "field 'pingjiaNum'", TextView.class);
        target.pingjiaRL = Utils.findRequiredViewAsType(source, R.id.pingjia_RL, "field 'pingjiaRL'", RelativeLayout.class);
        target.storeLogo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'storeLogo'", ImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.storeNameSmall = Utils.findRequiredViewAsType(source, R.id.store_name_small, "field 'storeNameSmall'", TextView.class);
        target.joinStore = Utils.findRequiredViewAsType(source, R.id.join_store, "field 'joinStore'", LinearLayout.class);
        target.peopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
        target.allShopNum = Utils.findRequiredViewAsType(source, R.id.all_shop_num, "field 'allShopNum'", TextView.class);
        target.allShop = Utils.findRequiredViewAsType(source, R.id.all_shop, "field 'allShop'", TextView.class);
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_RecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.chekbox = Utils.findRequiredViewAsType(source, R.id.chekbox, "field 'chekbox'", CheckBox.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
        target.RL2 = Utils.findRequiredViewAsType(source, R.id.RL2, "field 'RL2'", RelativeLayout.class);
        target.tuijianRecyclerView = Utils.findRequiredViewAsType(source, R.id.tuijian_RecyclerView, "field 'tuijianRecyclerView'", RecyclerView.class);
        // The layout id begins with an underscore while the field is GoodsKefu; both are used
        // exactly as declared, so renaming either side means changing this lookup.
        view = Utils.findRequiredView(source, R.id._goods_kefu, "field 'GoodsKefu' and method 'onViewClicked'");
        target.GoodsKefu = Utils.castView(view, R.id._goods_kefu, "field 'GoodsKefu'", LinearLayout.class);
        view2131296280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_collection_text, "field 'goodsCollectionText' and method 'onViewClicked'");
        target.goodsCollectionText = Utils.castView(view, R.id.goods_collection_text, "field 'goodsCollectionText'", TextView.class);
        view2131296750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // goodsCollectionText and goodsYiCollectionText are separate clickable views, each with
        // its own listener and its own captured field.
        view = Utils.findRequiredView(source, R.id.goods_yiCollection_text, "field 'goodsYiCollectionText' and method 'onViewClicked'");
        target.goodsYiCollectionText = Utils.castView(view, R.id.goods_yiCollection_text, "field 'goodsYiCollectionText'", TextView.class);
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsCollection = Utils.findRequiredViewAsType(source, R.id.goods_collection, "field 'goodsCollection'", LinearLayout.class);
        target.joinShopcar = Utils.findRequiredViewAsType(source, R.id.join_shopcar, "field 'joinShopcar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_buy_now, "field 'goodsBuyNow' and method 'onViewClicked'");
        target.goodsBuyNow = Utils.castView(view, R.id.goods_buy_now, "field 'goodsBuyNow'", TextView.class);
        view2131296747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LL2 = Utils.findRequiredViewAsType(source, R.id.LL2, "field 'LL2'", LinearLayout.class);
        target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
        // Lookup order has no effect on the result, since each one searches the same source view
        // on its own.
        target.activityGoodsInfo = Utils.findRequiredViewAsType(source, R.id.activity_goods_info, "field 'activityGoodsInfo'", RelativeLayout.class);
    }

    /**
     * A second call throws instead of quietly succeeding, because the first call leaves target
     * null.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoActivity target = this.target;
        // Works from a local copy so the remaining steps still reach the activity after the field
        // itself is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be released along with the window; any activity
        // code that reads these fields after unbind gets null.
        target.back = null;
        target.goods = null;
        target.info = null;
        target.pingjia = null;
        target.tuijian = null;
        target.fenXiang = null;
        target.topLayout = null;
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
        target.evaluateTv = null;
        target.pingjiaImg = null;
        target.pingjiaImg2 = null;
        target.pingjiaImg3 = null;
        target.pingjiaRecyclerView = null;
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
        target.web = null;
        target.chekbox = null;
        target.text = null;
        target.LL = null;
        target.RL2 = null;
        target.tuijianRecyclerView = null;
        target.GoodsKefu = null;
        target.goodsCollectionText = null;
        target.goodsYiCollectionText = null;
        target.goodsCollection = null;
        target.joinShopcar = null;
        target.goodsBuyNow = null;
        target.LL2 = null;
        target.RL = null;
        target.activityGoodsInfo = null;

        // Each anonymous listener captured the final target parameter, so detaching them removes
        // the path by which the view tree would keep the activity reachable.
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
        view2131297392.setOnClickListener(null);
        view2131297392 = null;
        view2131296280.setOnClickListener(null);
        view2131296280 = null;
        view2131296750.setOnClickListener(null);
        view2131296750 = null;
        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
    }
}
