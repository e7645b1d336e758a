/*
 * Binds IncomeDetailsActivity's annotated fields to views found by id. Clicks on title_back and
 * heard_img are routed through debounced listeners to onViewClicked. The two clickable views are
 * also held privately so that unbind can remove their listeners after it has cleared every
 * activity field. unbind first drops its own target reference, which makes a second unbind throw.
 */
package com.misanix.gonglaoda.activity.myincome;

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

import com.misanix.gonglaoda.R;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already released.
   */
  private IncomeDetailsActivity target;

  /**
   * Cached so that unbind can still reach the view after target.titleBack has been nulled;
   * heardImgView does the same for heard_img.
   */
  private View titleBackView;

  private View heardImgView;

  @UiThread
  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated
    // when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailsActivity_ViewBinding(final IncomeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has the wrong type, stopping
    // the binding at that field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.heard_img, "field 'heardImg' and method 'onViewClicked'");
    target.heardImg = Utils.castView(view, R.id.heard_img, "field 'heardImg'", ImageView.class);
    heardImgView = view;
    // heard_img gets a listener because the activity lists it in @OnClick, even though
    // onViewClicked takes no action for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.completeNum = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'completeNum'", TextView.class);
    target.oderNumber = Utils.findRequiredViewAsType(source, R.id.oderNumber, "field 'oderNumber'", TextView.class);
    target.priceBefore = Utils.findRequiredViewAsType(source, R.id.price_before, "field 'priceBefore'", TextView.class);
    target.priceLate = Utils.findRequiredViewAsType(source, R.id.price_late, "field 'priceLate'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    // Bound as a plain field; the activity sets its layout manager and adapter itself in
    // initAdapter.
    target.detailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailsRecyclerView, "field 'detailsRecyclerView'", RecyclerView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.paymentDate = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'paymentDate'", TextView.class);
    target.paymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'paymentTime'", TextView.class);
    target.goodsDate = Utils.findRequiredViewAsType(source, R.id.goods_date, "field 'goodsDate'", TextView.class);
    target.goodsTime = Utils.findRequiredViewAsType(source, R.id.goods_time, "field 'goodsTime'", TextView.class);
    target.activityIncomeDetails = Utils.findRequiredViewAsType(source, R.id.activity_income_details, "field 'activityIncomeDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    // The null check comes before any clearing, so a repeated unbind fails fast rather than
    // nulling fields of a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.heardImg = null;
    target.userName = null;
    target.phone = null;
    target.completeNum = null;
    target.oderNumber = null;
    target.priceBefore = null;
    target.priceLate = null;
    target.shopName = null;
    target.detailsRecyclerView = null;
    target.goodsNum = null;
    target.totalPrice = null;
    target.paymentDate = null;
    target.paymentTime = null;
    target.goodsDate = null;
    target.goodsTime = null;
    target.activityIncomeDetails = null;

    // Removing the listeners last drops the views' references to the anonymous listeners, which
    // capture the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    heardImgView.setOnClickListener(null);
    heardImgView = null;
  }
}
