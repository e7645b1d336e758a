/*
 * Binds HuanGouActivity's view fields to views found by id and sends clicks on title_back,
 * goodsSpec and now_buy to onViewClicked; unbind later clears the fields and those listeners.
 * Every lookup is required and fails when its id is absent, so binding must run after the
 * activity's layout is set. The three clickable views are also kept here so unbind can detach
 * their listeners.
 */
package com.misanix.gonglaoda.activity.huangoudetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.misanix.gonglaoda.R;

public class HuanGouActivity_ViewBinding implements Unbinder {
  private HuanGouActivity target;

  /**
   * These three fields hold the title_back, goodsSpec and now_buy views so that unbind can remove
   * their listeners.
   */
  private View view2131297541;

  private View view2131296741;

  private View view2131297085;

  @UiThread
  public HuanGouActivity_ViewBinding(HuanGouActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuanGouActivity_ViewBinding(final HuanGouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // The debouncing listener drops repeat clicks until its reset is posted to the main thread, so
    // a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.huanGouBanner = Utils.findRequiredViewAsType(source, R.id.huanGou_banner, "field 'huanGouBanner'", ConvenientBanner.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_Title, "field 'shopTitle'", TextView.class);
    target.jifenPrice = Utils.findRequiredViewAsType(source, R.id.jifen_price, "field 'jifenPrice'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    // goodsSpec and now_buy follow the same steps as title_back: find, cast, store, then attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.goodsSpec, "field 'goodsSpec' and method 'onViewClicked'");
    target.goodsSpec = Utils.castView(view, R.id.goodsSpec, "field 'goodsSpec'", TextView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_buy, "field 'nowBuy' and method 'onViewClicked'");
    target.nowBuy = Utils.castView(view, R.id.now_buy, "field 'nowBuy'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jifenbuzu = Utils.findRequiredViewAsType(source, R.id.jifenbuzu, "field 'jifenbuzu'", TextView.class);
    target.activityHuanGou = Utils.findRequiredViewAsType(source, R.id.activity_huan_gou, "field 'activityHuanGou'", RelativeLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuanGouActivity target = this.target;
    // A second unbind throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity.
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.huanGouBanner = null;
    target.shopTitle = null;
    target.jifenPrice = null;
    target.goodsPrice = null;
    target.goodsSpec = null;
    target.nowBuy = null;
    target.jifenbuzu = null;
    target.activityHuanGou = null;
    target.web = null;

    // Listeners are detached through the stored views, because the activity's fields are already
    // null at this point.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
  }
}
