/*
 * Fills the eight view fields of a BuyGoodsListAdapter row holder from its row view, and later
 * empties them again. ButterKnife.bind in the holder's constructor creates this binding. The
 * constructor looks up each view by id. unbind clears the same fields, and the stored target also
 * records whether the binding is still live.
 */
package com.misanix.gonglaoda.adapter.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class BuyGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets this to null, which is how a second unbind call is
   * detected and rejected.
   */
  private BuyGoodsListAdapter.ViewHolder target;

  @UiThread
  public BuyGoodsListAdapter$ViewHolder_ViewBinding(BuyGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different
    // class. The quoted field name appears in that error message.
    target.orderInfoImg = Utils.findRequiredViewAsType(source, R.id.orderInfoImg, "field 'orderInfoImg'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goodsSpec'", TextView.class);
    target.orderInfoPrice = Utils.findRequiredViewAsType(source, R.id.orderInfoPrice, "field 'orderInfoPrice'", TextView.class);
    target.orderInfoNumber = Utils.findRequiredViewAsType(source, R.id.orderInfoNumber, "field 'orderInfoNumber'", TextView.class);
    target.tuiHuoBtn = Utils.findRequiredViewAsType(source, R.id.tuiHuo_btn, "field 'tuiHuoBtn'", TextView.class);
    target.layoutListener = Utils.findRequiredViewAsType(source, R.id.layout_listener, "field 'layoutListener'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoodsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderInfoImg = null;
    target.goodsTitle = null;
    target.goodsSpec = null;
    target.orderInfoPrice = null;
    target.orderInfoNumber = null;
    target.tuiHuoBtn = null;
    target.layoutListener = null;
    target.tvText = null;
  }
}
