/*
 * Finds each view the activity needs in a root view by resource id, stores it into the activity's
 * matching field, and attaches the activity's single click handler to nine of those views; unbind
 * reverses all of this. The constructor must run once, on the UI thread, after the activity's
 * content view exists. Every lookup is required and throws if the id is absent or the view has
 * another type. The binder holds the activity and each clickable view in its own fields so that
 * unbind can clear the activity's fields, detach the listeners and refuse a second call.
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

public class GoodsInfo2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings are
   * already cleared, and unbind uses it as its guard.
   */
  private GoodsInfo2Activity target;

  /**
   * This and the eight View fields below are kept only so that unbind can remove the click
   * listener from the exact view it was set on.
   */
  private View backView;

  private View fenXiangView;

  private View shopGuigeView;

  private View kefuView;

  private View goodsCollectionTextView;

  private View goodsYiCollectionTextView;

  private View joinShopcarView;

  private View goodsBuyNowView;

  private View joinCarView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; calling it before the activity's layout is set makes the first required lookup throw.
   */
  @UiThread
  public GoodsInfo2Activity_ViewBinding(GoodsInfo2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order; if a lookup throws partway, the fields bound before it stay set and
   * the later ones stay unset.
   */
  @UiThread
  public GoodsInfo2Activity_ViewBinding(final GoodsInfo2Activity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so the same reference can be cast into the field
    // and also kept for listener removal; the description string appears in the exception message
    // if the id is not found.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so the layout must use that class
    // or a subclass for this id.
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // The debouncing listener drops a click that arrives before earlier clicks have been handled
    // and the next main-thread pass re-enables clicking. The library keeps that flag shared across
    // all its listeners, so quick taps on two different bound views also count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view, so one activity method serves all nine clickable views.
        target.onViewClicked(clicked);
      }
    });
    // Non-clickable views use the combined lookup and cast, because no raw reference needs to be
    // kept for them.
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
    target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fen_xiang, "field 'fenXiang' and method 'onViewClicked'");
    target.fenXiang = Utils.castView(view, R.id.fen_xiang, "field 'fenXiang'", LinearLayout.class);
    fenXiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    shopGuigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopHaopingdu2 = Utils.findRequiredViewAsType(source, R.id.shop_haopingdu2, "field 'shopHaopingdu2'", TextView.class);
    target.evaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_Tv, "field 'evaluateTv'", TextView.class);
    target.pingjiaImg = Utils.findRequiredViewAsType(source, R.id.pingjia_img, "field 'pingjiaImg'", ImageView.class);
    target.pingjiaImg2 = Utils.findRequiredViewAsType(source, R.id.pingjia_img2, "field 'pingjiaImg2'", ImageView.class);
    target.pingjiaImg3 = Utils.findRequiredViewAsType(source, R.id.pingjia_img3, "field 'pingjiaImg3'", ImageView.class);
    // This field is bound as a LinearLayout, so whatever view carries this id must be one,
    // regardless of the field's name.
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
    // The two RecyclerView fields here and at tuijianRecyclerView are bound only as views; setting
    // their adapters and layout managers is left to the activity.
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_RecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.chekbox = Utils.findRequiredViewAsType(source, R.id.chekbox, "field 'chekbox'", CheckBox.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.RL2 = Utils.findRequiredViewAsType(source, R.id.RL2, "field 'RL2'", RelativeLayout.class);
    target.tuijianRecyclerView = Utils.findRequiredViewAsType(source, R.id.tuijian_RecyclerView, "field 'tuijianRecyclerView'", RecyclerView.class);
    // The id, the field name GoodsKefu and the stored kefuView differ in spelling, so changing one
    // of them means updating the id, the cast and the unbind lines together.
    view = Utils.findRequiredView(source, R.id._goods_kefu, "field 'GoodsKefu' and method 'onViewClicked'");
    target.GoodsKefu = Utils.castView(view, R.id._goods_kefu, "field 'GoodsKefu'", LinearLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both collection text views are clickable and both report to the same handler, so the
    // activity receives whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.goods_collection_text, "field 'goodsCollectionText' and method 'onViewClicked'");
    target.goodsCollectionText = Utils.castView(view, R.id.goods_collection_text, "field 'goodsCollectionText'", TextView.class);
    goodsCollectionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_yiCollection_text, "field 'goodsYiCollectionText' and method 'onViewClicked'");
    target.goodsYiCollectionText = Utils.castView(view, R.id.goods_yiCollection_text, "field 'goodsYiCollectionText'", TextView.class);
    goodsYiCollectionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The collection container itself gets no listener; only the two text views inside the bound
    // set react to clicks.
    target.goodsCollection = Utils.findRequiredViewAsType(source, R.id.goods_collection, "field 'goodsCollection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.join_shopcar, "field 'joinShopcar' and method 'onViewClicked'");
    target.joinShopcar = Utils.castView(view, R.id.join_shopcar, "field 'joinShopcar'", TextView.class);
    joinShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_buy_now, "field 'goodsBuyNow' and method 'onViewClicked'");
    target.goodsBuyNow = Utils.castView(view, R.id.goods_buy_now, "field 'goodsBuyNow'", TextView.class);
    goodsBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.LL2 = Utils.findRequiredViewAsType(source, R.id.LL2, "field 'LL2'", LinearLayout.class);
    target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
    target.activityGoodsInfo = Utils.findRequiredViewAsType(source, R.id.activity_goods_info, "field 'activityGoodsInfo'", RelativeLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // joinCar is a separate clickable LinearLayout from the joinShopcar text view, and each gets
    // its own listener and its own stored reference.
    view = Utils.findRequiredView(source, R.id.join_car, "field 'joinCar' and method 'onViewClicked'");
    target.joinCar = Utils.castView(view, R.id.join_car, "field 'joinCar'", LinearLayout.class);
    joinCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call it, because it alone clears the fields and detaches
   * the listeners set up by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsInfo2Activity target = this.target;
    // A second call throws instead of silently doing nothing, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later line throws, the binder already
    // counts as unbound.
    this.target = null;

    // Each of the 56 bound fields is set back to null, so activity code that touches a view after
    // unbinding fails fast and the activity stops holding the view tree.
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
    target.card = null;
    target.img = null;
    target.joinCar = null;

    // Each anonymous listener captured the activity as target. Removing the listener from the view
    // breaks the path from the view back to the activity; nulling the stored field then releases
    // the view from the binder.
    backView.setOnClickListener(null);
    backView = null;
    fenXiangView.setOnClickListener(null);
    fenXiangView = null;
    shopGuigeView.setOnClickListener(null);
    shopGuigeView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    goodsCollectionTextView.setOnClickListener(null);
    goodsCollectionTextView = null;
    goodsYiCollectionTextView.setOnClickListener(null);
    goodsYiCollectionTextView = null;
    joinShopcarView.setOnClickListener(null);
    joinShopcarView = null;
    goodsBuyNowView.setOnClickListener(null);
    goodsBuyNowView = null;
    // The last of the nine detach steps; every clickable view set up in the constructor has a
    // matching pair of lines here, so adding a new clickable binding needs one here too.
    joinCarView.setOnClickListener(null);
    joinCarView = null;
  }
}
