/*
 * Looks up every view of JiFenOrderInfoActivity's layout by id and stores each in the activity's
 * matching field. Taps on six of these views go to the single onViewClicked(View) method, which
 * gets the tapped view and must tell them apart by its id. Each clickable view is also kept in a
 * private field of this class so unbind can later remove its listener. Construction happens once
 * on the UI thread. unbind then clears the activity's fields and listeners, and it may run only
 * once because the target reference is dropped first.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class JiFenOrderInfoActivity_ViewBinding implements Unbinder {
  private JiFenOrderInfoActivity target;

  /**
   * Each of these six fields holds one clickable view from binding until unbind. Once the
   * activity's own fields are nulled, they are the only route back to those views.
   */
  private View view2131297541;

  private View view2131296381;

  private View view2131297109;

  private View view2131297339;

  private View view2131297107;

  private View view2131297111;

  @UiThread
  public JiFenOrderInfoActivity_ViewBinding(JiFenOrderInfoActivity target) {
    // Searches from the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound one after another, so a required view missing partway aborts the constructor
   * with the earlier fields already assigned.
   */
  @UiThread
  public JiFenOrderInfoActivity_ViewBinding(final JiFenOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the
    // found view is not the requested class. A layout change that drops or retypes one of these
    // views therefore fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // The listener debounces, so a quick second tap is ignored. It also captures target, which is
    // why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // Same pattern as the back button: address_no, order_address, selete_coupon, order_Invoice and
    // order_confirm all call the same handler with the tapped view.
    view = Utils.findRequiredView(source, R.id.address_no, "field 'addressNo' and method 'onViewClicked'");
    target.addressNo = Utils.castView(view, R.id.address_no, "field 'addressNo'", RelativeLayout.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressImg = Utils.findRequiredViewAsType(source, R.id.address_img, "field 'addressImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userMoble = Utils.findRequiredViewAsType(source, R.id.user_moble, "field 'userMoble'", TextView.class);
    target.LL3 = Utils.findRequiredViewAsType(source, R.id.LL3, "field 'LL3'", LinearLayout.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_Address, "field 'userAddress'", TextView.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_address, "field 'orderAddress' and method 'onViewClicked'");
    target.orderAddress = Utils.castView(view, R.id.order_address, "field 'orderAddress'", RelativeLayout.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view and view2 are bound as plain View with no cast, so any widget type with these ids is
    // accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.orderImg, "field 'orderImg'", ImageView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goodsSpec'", TextView.class);
    target.specPrice = Utils.findRequiredViewAsType(source, R.id.spec_price, "field 'specPrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.kuaidiPrice = Utils.findRequiredViewAsType(source, R.id.kuaidi_price, "field 'kuaidiPrice'", TextView.class);
    // etLiuyan is the only editable field bound on this screen.
    target.etLiuyan = Utils.findRequiredViewAsType(source, R.id.et_liuyan, "field 'etLiuyan'", EditText.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.LL2 = Utils.findRequiredViewAsType(source, R.id.LL2, "field 'LL2'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.couponText = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'couponText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selete_coupon, "field 'seleteCoupon' and method 'onViewClicked'");
    target.seleteCoupon = Utils.castView(view, R.id.selete_coupon, "field 'seleteCoupon'", RelativeLayout.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fapiaoInfo = Utils.findRequiredViewAsType(source, R.id.fapiaoInfo, "field 'fapiaoInfo'", TextView.class);
    // order_Invoice is matched by its exact id. The description text is used only in the error
    // raised if the lookup fails.
    view = Utils.findRequiredView(source, R.id.order_Invoice, "field 'orderInvoice' and method 'onViewClicked'");
    target.orderInvoice = Utils.castView(view, R.id.order_Invoice, "field 'orderInvoice'", RelativeLayout.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopPayPrice = Utils.findRequiredViewAsType(source, R.id.shop_pay_price, "field 'shopPayPrice'", TextView.class);
    // order_confirm is bound as a TextView, unlike the other clickable rows, which are
    // RelativeLayout or LinearLayout.
    view = Utils.findRequiredView(source, R.id.order_confirm, "field 'orderConfirm' and method 'onViewClicked'");
    target.orderConfirm = Utils.castView(view, R.id.order_confirm, "field 'orderConfirm'", TextView.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RL3 = Utils.findRequiredViewAsType(source, R.id.RL3, "field 'RL3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenOrderInfoActivity target = this.target;
    // Guards against a second unbind: target is nulled next, so the check fails on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 33 view fields so the activity holds no views after unbind.
    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.addressNo = null;
    target.addressImg = null;
    target.userName = null;
    target.userMoble = null;
    target.LL3 = null;
    target.userAddress = null;
    target.join = null;
    target.orderAddress = null;
    target.view = null;
    target.orderImg = null;
    target.LL = null;
    target.goodsTitle = null;
    target.goodsSpec = null;
    target.specPrice = null;
    target.goodsNum = null;
    target.RL = null;
    target.goodsPrice = null;
    target.kuaidiPrice = null;
    target.etLiuyan = null;
    target.totalCount = null;
    target.totalPrice = null;
    target.LL2 = null;
    target.view2 = null;
    target.couponText = null;
    target.seleteCoupon = null;
    target.fapiaoInfo = null;
    target.orderInvoice = null;
    target.shopPayPrice = null;
    target.orderConfirm = null;
    target.RL3 = null;

    // Removing each listener breaks the reference to target held by the anonymous listener, and
    // then the field itself is released.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
  }
}
