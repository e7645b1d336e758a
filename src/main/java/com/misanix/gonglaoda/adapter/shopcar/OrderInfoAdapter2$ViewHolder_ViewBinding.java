/*
 * Fills the five view fields of an OrderInfoAdapter2 row holder from its row view when
 * ButterKnife.bind runs, and clears them on unbind. The stored target shows whether the binding is
 * still live.
 */
package com.misanix.gonglaoda.adapter.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class OrderInfoAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws instead of clearing twice.
   */
  private OrderInfoAdapter2.ViewHolder target;

  @UiThread
  public OrderInfoAdapter2$ViewHolder_ViewBinding(OrderInfoAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from adapter_order_info or the view has a different
    // class.
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.orderImg, "field 'orderImg'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goodsSpec'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.specPrice = Utils.findRequiredViewAsType(source, R.id.spec_price, "field 'specPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImg = null;
    target.goodsTitle = null;
    target.goodsSpec = null;
    target.goodsNum = null;
    target.specPrice = null;
  }
}
