/*
 * Locates the product detail screen's widgets by resource id under a root view and assigns them to
 * fields of ShopXiangQingActivity. Ten of them get click listeners, and all ten forward to the
 * activity's one onViewClicked method. Lookups run in source order and each one is required, so
 * the first missing id or mismatched type throws and leaves the later fields unset. Views with
 * listeners are also held in private fields of this binder. unbind, called once during teardown,
 * clears every widget field on the activity and then detaches those listeners.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class ShopXiangQingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. Its null state is the only guard against
     * unbinding twice.
     */
    private ShopXiangQingActivity target;

    /**
     * Each of these ten fields holds a view whose listener unbind must detach. A view bound
     * without a listener is not stored here.
     */
    private View view7f0900a1;
    private View view7f0901af;
    private View view7f090470;
    private View view7f090018;
    private View view7f0901ee;
    private View view7f0901fe;
    private View view7f090287;
    private View view7f0901eb;
    private View view7f090285;
    private View view7f090286;

    /**
     * Searches the window's decor view, so the activity's content view must be set before this
     * runs.
     */
    @UiThread
    public ShopXiangQingActivity_ViewBinding(ShopXiangQingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Source is the root that every required id is searched under. If any lookup throws, earlier
     * assignments on target remain and no binder exists to clear them.
     */
    @UiThread
    public ShopXiangQingActivity_ViewBinding(final ShopXiangQingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an IllegalStateException quoting the description when back
        // is absent. castView then fails separately if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        view7f0900a1 = view;
        // Debounced so a burst of taps is not delivered repeatedly. onViewClicked receives the
        // view itself and must tell back, fenXiang and the other eight apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // goods, info, pingjia and tuijian are bound without listeners, so taps on them never
        // reach onViewClicked through this class.
        target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
        target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fen_xiang, "field 'fenXiang' and method 'onViewClicked'");
        target.fenXiang = Utils.castView(view, R.id.fen_xiang, "field 'fenXiang'", LinearLayout.class);
        view7f0901af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
        // The text fields from price to shopGuigeNum are display-only bindings. A layout that
        // drops or renames any of these ids fails here at construction rather than later, when the
        // field is used.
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
        // shopGuige is a RelativeLayout with its listener on the whole container, so a tap
        // anywhere inside it that no clickable child consumes reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.shop_guige, "field 'shopGuige' and method 'onViewClicked'");
        target.shopGuige = Utils.castView(view, R.id.shop_guige, "field 'shopGuige'", RelativeLayout.class);
        view7f090470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // shopHaopingdu2 through pingjiaRL are bound for display only. A wrong view type for any
        // of them throws here, with that field's name in the message.
        target.shopHaopingdu2 = Utils.findRequiredViewAsType(source, R.id.shop_haopingdu2, "field 'shopHaopingdu2'", TextView.class);
        target.evaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_Tv, "field 'evaluateTv'", TextView.class);
        target.pingjiaImg = Utils.findRequiredViewAsType(source, R.id.pingjia_img, "field 'pingjiaImg'", ImageView.class);
        target.pingjiaImg2 = Utils.findRequiredViewAsType(source, R.id.pingjia_img2, "field 'pingjiaImg2'", ImageView.class);
        target.pingjiaImg3 = Utils.findRequiredViewAsType(source, R.id.pingjia_img3, "field 'pingjiaImg3'", ImageView.class);
        // pingjiaRecyclerView is bound and type-checked as a LinearLayout, so the activity must
        // treat it as one. Asking for RecyclerView here would make the type check throw against a
        // LinearLayout in the layout.
        target.pingjiaRecyclerView = Utils.findRequiredViewAsType(source, R.id.pingjia_RecyclerView, "field 'pingjiaRecyclerView'", LinearLayout.class);
        target.pingjiaNum = Utils.findRequiredViewAsType(source, R.id.pingjia_num, "field 'pingjiaNum'", TextView.class);
        target.pingjiaRL = Utils.findRequiredViewAsType(source, R.id.pingjia_RL, "field 'pingjiaRL'", RelativeLayout.class);
        target.storeLogo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'storeLogo'", ImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.storeNameSmall = Utils.findRequiredViewAsType(source, R.id.store_name_small, "field 'storeNameSmall'", TextView.class);
        // joinStore gets only a field, unlike joinCar and joinShop further down, which both get
        // listeners.
        target.joinStore = Utils.findRequiredViewAsType(source, R.id.join_store, "field 'joinStore'", LinearLayout.class);
        target.peopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
        target.allShopNum = Utils.findRequiredViewAsType(source, R.id.all_shop_num, "field 'allShopNum'", TextView.class);
        target.allShop = Utils.findRequiredViewAsType(source, R.id.all_shop, "field 'allShop'", TextView.class);
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_RecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
        // web is a WebView bound like any other field. This class neither loads content into it
        // nor does anything with it on unbind beyond dropping the reference.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.chekbox = Utils.findRequiredViewAsType(source, R.id.chekbox, "field 'chekbox'", CheckBox.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
        target.RL2 = Utils.findRequiredViewAsType(source, R.id.RL2, "field 'RL2'", RelativeLayout.class);
        target.tuijianRecyclerView = Utils.findRequiredViewAsType(source, R.id.tuijian_RecyclerView, "field 'tuijianRecyclerView'", RecyclerView.class);
        // The id _goods_kefu maps to the field GoodsKefu. Both names appear in the description
        // string, so an error thrown here points at this binding.
        view = Utils.findRequiredView(source, R.id._goods_kefu, "field 'GoodsKefu' and method 'onViewClicked'");
        target.GoodsKefu = Utils.castView(view, R.id._goods_kefu, "field 'GoodsKefu'", LinearLayout.class);
        view7f090018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // goodsCollectionText and goodsYiCollectionText each get a listener, while goodsCollection
        // below is bound without one.
        view = Utils.findRequiredView(source, R.id.goods_collection_text, "field 'goodsCollectionText' and method 'onViewClicked'");
        target.goodsCollectionText = Utils.castView(view, R.id.goods_collection_text, "field 'goodsCollectionText'", TextView.class);
        view7f0901ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_yiCollection_text, "field 'goodsYiCollectionText' and method 'onViewClicked'");
        target.goodsYiCollectionText = Utils.castView(view, R.id.goods_yiCollection_text, "field 'goodsYiCollectionText'", TextView.class);
        view7f0901fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.goodsCollection = Utils.findRequiredViewAsType(source, R.id.goods_collection, "field 'goodsCollection'", LinearLayout.class);
        // join_shopcar and goods_buy_now share the same onViewClicked handler, which tells them
        // apart only by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.join_shopcar, "field 'joinShopcar' and method 'onViewClicked'");
        target.joinShopcar = Utils.castView(view, R.id.join_shopcar, "field 'joinShopcar'", TextView.class);
        view7f090287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_buy_now, "field 'goodsBuyNow' and method 'onViewClicked'");
        target.goodsBuyNow = Utils.castView(view, R.id.goods_buy_now, "field 'goodsBuyNow'", TextView.class);
        view7f0901eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.LL2 = Utils.findRequiredViewAsType(source, R.id.LL2, "field 'LL2'", LinearLayout.class);
        target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
        target.activityGoodsInfo = Utils.findRequiredViewAsType(source, R.id.activity_goods_info, "field 'activityGoodsInfo'", RelativeLayout.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // joinCar and joinShop are the last two listener views. Their lookups run after card and
        // img, so those fields are already set if either of these throws.
        view = Utils.findRequiredView(source, R.id.join_car, "field 'joinCar' and method 'onViewClicked'");
        target.joinCar = Utils.castView(view, R.id.join_car, "field 'joinCar'", LinearLayout.class);
        view7f090285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // shopBanner is checked against ConvenientBanner from the convenientbanner library, so the
        // layout must declare that class or a subclass for the check to pass.
        target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", ConvenientBanner.class);
        view = Utils.findRequiredView(source, R.id.join_shop, "field 'joinShop' and method 'onViewClicked'");
        target.joinShop = Utils.castView(view, R.id.join_shop, "field 'joinShop'", RelativeLayout.class);
        view7f090286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Reads target, nulls the field, then clears. Because the null assignment comes first, a
     * second call throws IllegalStateException instead of failing on the already-nulled view
     * fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShopXiangQingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets every widget field the constructor set, including those that never got a
        // listener, so the activity holds no reference to its former view tree.
        target.back = null;
        target.goods = null;
        target.info = null;
        target.pingjia = null;
        target.tuijian = null;
        target.fenXiang = null;
        target.topLayout = null;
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
        target.card = null;
        target.img = null;
        target.joinCar = null;
        target.shopBanner = null;
        target.joinShop = null;

        // Each anonymous listener captures target, so it is detached from each of the ten retained
        // views before the binder drops its own reference to that view.
        view7f0900a1.setOnClickListener(null);
        view7f0900a1 = null;
        view7f0901af.setOnClickListener(null);
        view7f0901af = null;
        view7f090470.setOnClickListener(null);
        view7f090470 = null;
        view7f090018.setOnClickListener(null);
        view7f090018 = null;
        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
        view7f0901fe.setOnClickListener(null);
        view7f0901fe = null;
        view7f090287.setOnClickListener(null);
        view7f090287 = null;
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f090285.setOnClickListener(null);
        view7f090285 = null;
        view7f090286.setOnClickListener(null);
        view7f090286 = null;
    }
}
