/*
 * Binds OrderInfoActivity's views to the activity's fields with ButterKnife. Clicks on six views —
 * back, confirm, coupon, address, invoice and the no-address row — all go to the activity's single
 * onViewClicked, which receives the clicked view. All lookups happen in the constructor. unbind
 * clears every bound field and detaches the six listeners, and may run only once.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misanix.gonglaoda.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  /**
   * The six clickable views are also held here, so unbind can still remove their listeners after
   * it has set the activity's fields to null.
   */
  private View viewTitleBack;
  private View viewAddressNo;
  private View viewOrderInvoice;
  private View viewSeleteCoupon;
  private View viewOrderConfirm;
  private View viewOrderAddress;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Uses the window decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description when the id is
    // missing, so the layout and the activity must agree on every id used here.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    viewTitleBack = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the current
    // one, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and fails with the field name on a
    // mismatch, for example if title_bar_tv were not a TextView.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userMoble = Utils.findRequiredViewAsType(source, R.id.user_moble, "field 'userMoble'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_Address, "field 'userAddress'", TextView.class);
    // Only the reference is bound here; the layout manager and adapter are left to the activity.
    target.orderInfoRecyView = Utils.findRequiredViewAsType(source, R.id.orderInfo_RecyView, "field 'orderInfoRecyView'", RecyclerView.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", ImageView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.kuaidiPrice = Utils.findRequiredViewAsType(source, R.id.kuaidi_price, "field 'kuaidiPrice'", TextView.class);
    target.couponText = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'couponText'", TextView.class);
    target.shopPayPrice = Utils.findRequiredViewAsType(source, R.id.shop_pay_price, "field 'shopPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_confirm, "field 'orderConfirm' and method 'onViewClicked'");
    target.orderConfirm = Utils.castView(view, R.id.order_confirm, "field 'orderConfirm'", TextView.class);
    viewOrderConfirm = view;
    // Every handler forwards the view that was clicked, so onViewClicked has to tell the six
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the coupon row take the same path as every other clickable view, into
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.selete_coupon, "field 'seleteCoupon' and method 'onViewClicked'");
    target.seleteCoupon = Utils.castView(view, R.id.selete_coupon, "field 'seleteCoupon'", RelativeLayout.class);
    viewSeleteCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address row is kept in viewOrderAddress so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.order_address, "field 'orderAddress' and method 'onViewClicked'");
    target.orderAddress = Utils.castView(view, R.id.order_address, "field 'orderAddress'", RelativeLayout.class);
    viewOrderAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invoice row is kept in viewOrderInvoice so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.order_Invoice, "field 'orderInvoice' and method 'onViewClicked'");
    target.orderInvoice = Utils.castView(view, R.id.order_Invoice, "field 'orderInvoice'", RelativeLayout.class);
    viewOrderInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressImg = Utils.findRequiredViewAsType(source, R.id.address_img, "field 'addressImg'", ImageView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.etLiuyan = Utils.findRequiredViewAsType(source, R.id.et_liuyan, "field 'etLiuyan'", EditText.class);
    target.fapiaoInfo = Utils.findRequiredViewAsType(source, R.id.fapiaoInfo, "field 'fapiaoInfo'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    // The no-address row is bound last, but its listener is removed together with the others in
    // unbind.
    view = Utils.findRequiredView(source, R.id.address_no, "field 'addressNo' and method 'onViewClicked'");
    target.addressNo = Utils.castView(view, R.id.address_no, "field 'addressNo'", RelativeLayout.class);
    viewAddressNo = view;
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
    OrderInfoActivity target = this.target;
    // The first call sets target to null, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, in a different order, so the views no
    // longer stay reachable through the activity.
    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.join = null;
    target.goodsPrice = null;
    target.kuaidiPrice = null;
    target.couponText = null;
    target.orderConfirm = null;
    target.seleteCoupon = null;
    target.orderAddress = null;
    target.orderInvoice = null;
    target.addressImg = null;
    target.addressNo = null;
    target.userName = null;
    target.userMoble = null;
    target.userAddress = null;
    target.orderInfoRecyView = null;
    target.shopPayPrice = null;
    target.totalCount = null;
    target.etLiuyan = null;
    target.fapiaoInfo = null;
    target.totalPrice = null;

    // Listeners are removed through the saved view references, because the activity's fields are
    // already null at this point.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewAddressNo.setOnClickListener(null);
    viewAddressNo = null;
    viewOrderInvoice.setOnClickListener(null);
    viewOrderInvoice = null;
    viewSeleteCoupon.setOnClickListener(null);
    viewSeleteCoupon = null;
    viewOrderConfirm.setOnClickListener(null);
    viewOrderConfirm = null;
    viewOrderAddress.setOnClickListener(null);
    viewOrderAddress = null;
  }
}
