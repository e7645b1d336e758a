/*
 * Connects the activity's annotated fields to views found under a source view, which is the
 * window's decor view by default. Each lookup uses a view ID, requires the view to exist and
 * checks that it has the expected type. The six views the activity handles in onViewClicked each
 * get a click listener that forwards to it while suppressing rapid repeat clicks. These clickable
 * views are also kept in fields so that unbind can detach their listeners. unbind sets the
 * activity's fields to null and may run only once.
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

public class ShopXiangQingXianShi5Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ShopXiangQingXianShi5Activity target;

  /**
   * Kept only so that unbind can remove their listeners.
   */
  private View shopBackClick;
  private View kefuClick;
  private View joinShopcarClick;
  private View buyNowClick;
  private View shopCollectionClick;
  private View yiCollectionTextClick;

  @UiThread
  public ShopXiangQingXianShi5Activity_ViewBinding(ShopXiangQingXianShi5Activity target) {
    // Binds against the decor view, so every ID is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopXiangQingXianShi5Activity_ViewBinding(final ShopXiangQingXianShi5Activity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and appears in the error raised when the
    // view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.shop_back, "field 'shopBack' and method 'onViewClicked'");
    target.shopBack = Utils.castView(view, R.id.shop_back, "field 'shopBack'", ImageView.class);
    shopBackClick = view;
    // Each forwarding listener passes on the clicked view, so onViewClicked tells the six apart by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept here.
    target.shopShare = Utils.findRequiredViewAsType(source, R.id.shop_share, "field 'shopShare'", ImageView.class);
    target.shopVp = Utils.findRequiredViewAsType(source, R.id.shop_vp, "field 'shopVp'", ViewPager.class);
    target.toolBarLL = Utils.findRequiredViewAsType(source, R.id.tool_bar_LL, "field 'toolBarLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", LinearLayout.class);
    kefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_shopcar, "field 'joinShopcar' and method 'onViewClicked'");
    target.joinShopcar = Utils.castView(view, R.id.join_shopcar, "field 'joinShopcar'", TextView.class);
    joinShopcarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", TextView.class);
    buyNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LL2 = Utils.findRequiredViewAsType(source, R.id.LL2, "field 'LL2'", LinearLayout.class);
    target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
    target.shopTab = Utils.findRequiredViewAsType(source, R.id.shop_tab, "field 'shopTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_collection, "field 'shopCollection' and method 'onViewClicked'");
    target.shopCollection = Utils.castView(view, R.id.shop_collection, "field 'shopCollection'", LinearLayout.class);
    shopCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectionText = Utils.findRequiredViewAsType(source, R.id.collection_text, "field 'collectionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yiCollection_text, "field 'yiCollectionText' and method 'onViewClicked'");
    target.yiCollectionText = Utils.castView(view, R.id.yiCollection_text, "field 'yiCollectionText'", TextView.class);
    yiCollectionTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopXiangQingXianShi5Activity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null drops its references to the views.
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

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    shopBackClick.setOnClickListener(null);
    shopBackClick = null;
    kefuClick.setOnClickListener(null);
    kefuClick = null;
    joinShopcarClick.setOnClickListener(null);
    joinShopcarClick = null;
    buyNowClick.setOnClickListener(null);
    buyNowClick = null;
    shopCollectionClick.setOnClickListener(null);
    shopCollectionClick = null;
    yiCollectionTextClick.setOnClickListener(null);
    yiCollectionTextClick = null;
  }
}
