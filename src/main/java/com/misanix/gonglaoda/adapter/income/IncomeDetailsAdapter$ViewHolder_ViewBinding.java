/*
 * Connects the six view fields of an IncomeDetailsAdapter.ViewHolder to the views with matching
 * ids in a row's root view, and clears them again. Each lookup is required and cast to the field's
 * type, so a missing id or a wrong view class stops construction. unbind nulls the holder
 * reference and every field.
 */
package com.misanix.gonglaoda.adapter.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class IncomeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeDetailsAdapter.ViewHolder target;

  @UiThread
  public IncomeDetailsAdapter$ViewHolder_ViewBinding(IncomeDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goodsSpec'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    // typeReturn is the container whose visibility IncomeDetailsAdapter toggles according to the
    // return flag.
    target.typeReturn = Utils.findRequiredViewAsType(source, R.id.type_return, "field 'typeReturn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImg = null;
    target.goodsTitle = null;
    target.goodsSpec = null;
    target.goodsPrice = null;
    target.goodsNum = null;
    target.typeReturn = null;
  }
}
