/*
 * Connects ShouHouShenQingActivity to its layout: the constructor looks up each annotated view
 * under a root view, stores it in the Activity's field, and gives the five clickable views a
 * debounced listener that calls onViewClicked with the tapped view. A missing view or a wrong view
 * type makes ButterKnife's Utils lookups throw during construction. unbind reverses the wiring by
 * clearing the fields and listeners, and can run only once.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ShouHouShenQingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ShouHouShenQingActivity target;

  /**
   * Each clickable view is kept here so unbind can remove the listener from that same view.
   */
  private View titleBackClickView;

  private View btnJianClickView;

  private View btnJiaClickView;

  private View huanRlClickView;

  private View tuiRlClickView;

  @UiThread
  public ShouHouShenQingActivity_ViewBinding(ShouHouShenQingActivity target) {
    // Searches from the window's decor view, so the Activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHouShenQingActivity_ViewBinding(final ShouHouShenQingActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string becomes part of the exception message when the view is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackClickView = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so one fast double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and type-checks in
    // one step.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shopNum'", TextView.class);
    target.shopGuige = Utils.findRequiredViewAsType(source, R.id.shop_guige, "field 'shopGuige'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jian, "field 'btnJian' and method 'onViewClicked'");
    target.btnJian = Utils.castView(view, R.id.btn_jian, "field 'btnJian'", TextView.class);
    btnJianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jia, "field 'btnJia' and method 'onViewClicked'");
    target.btnJia = Utils.castView(view, R.id.btn_jia, "field 'btnJia'", TextView.class);
    btnJiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTypeHuan = Utils.findRequiredViewAsType(source, R.id.iv_type_huan, "field 'ivTypeHuan'", ImageView.class);
    target.tvTypeHuan = Utils.findRequiredViewAsType(source, R.id.tv_type_huan, "field 'tvTypeHuan'", TextView.class);
    // The join images are bound here as well, so the layout must contain them.
    target.ivTypeHuanJoin = Utils.findRequiredViewAsType(source, R.id.iv_type_huan_join, "field 'ivTypeHuanJoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.huan_rl, "field 'huanRl' and method 'onViewClicked'");
    target.huanRl = Utils.castView(view, R.id.huan_rl, "field 'huanRl'", RelativeLayout.class);
    huanRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTypeTui = Utils.findRequiredViewAsType(source, R.id.iv_type_tui, "field 'ivTypeTui'", ImageView.class);
    target.tvTypeTui = Utils.findRequiredViewAsType(source, R.id.tv_type_tui, "field 'tvTypeTui'", TextView.class);
    target.ivTypeTuiJoin = Utils.findRequiredViewAsType(source, R.id.iv_type_tui_join, "field 'ivTypeTuiJoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tui_rl, "field 'tuiRl' and method 'onViewClicked'");
    target.tuiRl = Utils.castView(view, R.id.tui_rl, "field 'tuiRl'", RelativeLayout.class);
    tuiRlClickView = view;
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
    // Copies target to a local so the field can be nulled first; a second call then sees null and
    // throws.
    ShouHouShenQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the Activity's fields drops its references to the views.
    target.titleBack = null;
    target.titleBarTv = null;
    target.shopIv = null;
    target.shopTitle = null;
    target.shopPrice = null;
    target.shopNum = null;
    target.shopGuige = null;
    target.btnJian = null;
    target.tvNum = null;
    target.btnJia = null;
    target.ivTypeHuan = null;
    target.tvTypeHuan = null;
    target.ivTypeHuanJoin = null;
    target.huanRl = null;
    target.ivTypeTui = null;
    target.tvTypeTui = null;
    target.ivTypeTuiJoin = null;
    target.tuiRl = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the Activity.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    btnJianClickView.setOnClickListener(null);
    btnJianClickView = null;
    btnJiaClickView.setOnClickListener(null);
    btnJiaClickView = null;
    huanRlClickView.setOnClickListener(null);
    huanRlClickView = null;
    tuiRlClickView.setOnClickListener(null);
    tuiRlClickView = null;
  }
}
