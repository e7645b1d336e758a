/*
 * Looks up the views of a product detail screen inside an activity's layout, stores them in that
 * activity's fields, and sends clicks on eight of them to the activity's single onViewClicked
 * method. The constructor does all lookups at once and fails as soon as a required view is missing
 * or has an unexpected type. The binder keeps the activity and the eight clickable views so that
 * unbind can later null every bound field and detach every listener. unbind may run only once per
 * binder, and every field access assumes the layout was already inflated into the source view.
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
 * Implements the Butter Knife Unbinder contract. Between construction and unbind it holds the
 * activity in target and the eight views that carry click listeners.
 */
public class ShopXiangQingXianShiActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared first thing in unbind. A null value therefore means
   * the bindings were already released.
   */
  private ShopXiangQingXianShiActivity target;

  /**
   * This field and the seven like it below each keep one clickable view. They exist only so unbind
   * can remove that view's listener, and each is nulled after its listener is removed.
   */
  private View view2131296417;

  private View view2131296687;

  private View view2131297392;

  private View view2131296280;

  private View view2131296750;

  private View view2131296766;

  private View view2131296747;

  private View view2131297476;

  @UiThread
  public ShopXiangQingXianShiActivity_ViewBinding(ShopXiangQingXianShiActivity target) {
    // Searches the activity's window decor view, so it must be called after the activity's content
    // view is set. Otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopXiangQingXianShiActivity_ViewBinding(final ShopXiangQingXianShiActivity target,
      View source) {
    // Stored before any lookup, so unbind can find the activity even for views bound later in this
    // constructor.
    this.target = target;

    View view;
    // Clickable views use a two-step pattern: find the view untyped, cast it for the activity
    // field, then keep the untyped reference to attach and later detach the listener. The quoted
    // description appears in the exception if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131296417 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. The anonymous
    // class captures the final target parameter, so every clickable view keeps a reference to the
    // activity until its listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same method with the clicked view. onViewClicked must
        // therefore tell the sources apart by the view it receives.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call. Their fields must be
    // accessible from this package because they are assigned directly.
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
    target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fen_xiang, "field 'fenXiang' and method 'onViewClicked'");
    target.fenXiang = Utils.castView(view, R.id.fen_xiang, "field 'fenXiang'", LinearLayout.class);
    view2131296687 = view;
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
    view2131297392 = view;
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
    // Despite its name, this field is looked up and cast as a LinearLayout. The activity field
    // must therefore accept a LinearLayout, not a RecyclerView.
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
    // This RecyclerView and tuijianRecyclerView below are separate lookups on different ids. Each
    // field refers to its own list.
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_RecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.chekbox = Utils.findRequiredViewAsType(source, R.id.chekbox, "field 'chekbox'", CheckBox.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.RL2 = Utils.findRequiredViewAsType(source, R.id.RL2, "field 'RL2'", RelativeLayout.class);
    target.tuijianRecyclerView = Utils.findRequiredViewAsType(source, R.id.tuijian_RecyclerView, "field 'tuijianRecyclerView'", RecyclerView.class);
    // The id and the field name both start with an odd prefix. They are used exactly as written,
    // so any change to the layout id has to match here.
    view = Utils.findRequiredView(source, R.id._goods_kefu, "field 'GoodsKefu' and method 'onViewClicked'");
    target.GoodsKefu = Utils.castView(view, R.id._goods_kefu, "field 'GoodsKefu'", LinearLayout.class);
    view2131296280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This text view and goodsYiCollectionText share one handler. Which of the two was clicked is
    // decided only inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.goods_collection_text, "field 'goodsCollectionText' and method 'onViewClicked'");
    target.goodsCollectionText = Utils.castView(view, R.id.goods_collection_text, "field 'goodsCollectionText'", TextView.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_yiCollection_text, "field 'goodsYiCollectionText' and method 'onViewClicked'");
    target.goodsYiCollectionText = Utils.castView(view, R.id.goods_yiCollection_text, "field 'goodsYiCollectionText'", TextView.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // goodsCollection and joinShopcar are bound without a listener, so clicks on them do not reach
    // onViewClicked through this binder.
    target.goodsCollection = Utils.findRequiredViewAsType(source, R.id.goods_collection, "field 'goodsCollection'", LinearLayout.class);
    target.joinShopcar = Utils.findRequiredViewAsType(source, R.id.join_shopcar, "field 'joinShopcar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_buy_now, "field 'goodsBuyNow' and method 'onViewClicked'");
    target.goodsBuyNow = Utils.castView(view, R.id.goods_buy_now, "field 'goodsBuyNow'", TextView.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.LL2 = Utils.findRequiredViewAsType(source, R.id.LL2, "field 'LL2'", LinearLayout.class);
    target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
    target.activityGoodsInfo = Utils.findRequiredViewAsType(source, R.id.activity_goods_info, "field 'activityGoodsInfo'", RelativeLayout.class);
    // The eighth and last clickable view. Its listener, like the others, stays attached until
    // unbind clears it.
    view = Utils.findRequiredView(source, R.id.store_join, "field 'storeJoin' and method 'onViewClicked'");
    target.storeJoin = Utils.castView(view, R.id.store_join, "field 'storeJoin'", RelativeLayout.class);
    view2131297476 = view;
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
    // The field is copied into a local so the rest of the method can still reach the activity
    // after the field is cleared.
    ShopXiangQingXianShiActivity target = this.target;
    // A second call finds target null and throws, so each binder can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is nulled. If a later step threw, a retry would still hit the check
    // above instead of repeating partial work.
    this.target = null;

    // Nulling each field drops the activity's hold on the views, so the view tree is no longer
    // reachable through the activity. Any later access to these fields by the activity gets null.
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
    target.storeJoin = null;

    // Removing the listeners breaks the reference from each clickable view back to the activity
    // that the anonymous listeners captured. The view fields are then nulled so this binder holds
    // neither side.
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
    // Relies on the constructor having set all eight fields. The constructor either sets every one
    // or throws, so no instance reaches unbind with any of them unset.
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
  }
}
