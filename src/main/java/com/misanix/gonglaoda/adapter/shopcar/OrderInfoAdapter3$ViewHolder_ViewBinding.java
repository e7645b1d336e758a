/*
 * Looks up the five views of an order row by resource id and stores them in the matching fields of
 * an OrderInfoAdapter3.ViewHolder, then clears those fields in unbind. The constructor fills the
 * target; unbind nulls the held target before clearing the fields, so a second unbind throws.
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

public class OrderInfoAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private OrderInfoAdapter3.ViewHolder target;

  @UiThread
  public OrderInfoAdapter3$ViewHolder_ViewBinding(OrderInfoAdapter3.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if source lacks the id or the
    // view is not of the given class, so the row layout needs all five ids.
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.orderImg, "field 'orderImg'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goodsSpec'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.specPrice = Utils.findRequiredViewAsType(source, R.id.spec_price, "field 'specPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoAdapter3.ViewHolder target = this.target;
    // The target is set to null just below, so this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImg = null;
    target.goodsTitle = null;
    target.goodsSpec = null;
    target.goodsNum = null;
    target.specPrice = null;
  }
}
