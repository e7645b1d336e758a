/*
 * Connects the seven fields of WuLiuInfoAdapter's row holder to views in a row by id, and clears
 * them again. There are five text views, one image view and one linear layout. The constructor
 * assigns them from source. unbind nulls them and may run only once, since a second call finds
 * target null and throws IllegalStateException.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class WuLiuInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WuLiuInfoAdapter.ViewHolder target;

  @UiThread
  public WuLiuInfoAdapter$ViewHolder_ViewBinding(WuLiuInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // its message.
    target.redDian = Utils.findRequiredViewAsType(source, R.id.redDian, "field 'redDian'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.orderDate, "field 'orderDate'", TextView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_Title, "field 'orderTitle'", TextView.class);
    target.orderBianhao = Utils.findRequiredViewAsType(source, R.id.order_bianhao, "field 'orderBianhao'", TextView.class);
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.order_Img, "field 'orderImg'", ImageView.class);
    // This is the layout that onBindViewHolder shows only on the last row.
    target.bootomLayout = Utils.findRequiredViewAsType(source, R.id.bootom_layout, "field 'bootomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuLiuInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.redDian = null;
    target.orderType = null;
    target.orderDate = null;
    target.orderTitle = null;
    target.orderBianhao = null;
    target.orderImg = null;
    target.bootomLayout = null;
  }
}
