/*
 * Connects JiaRuGouWuCheDialog to its layout through the same twelve view ids and field names used
 * for JiaRuGouWuCheDialog2. The constructor assigns each field from source and throws through
 * findRequiredViewAsType when an id is absent or has the wrong view type. unbind is a one-shot
 * operation that nulls all twelve fields.
 */
package com.misanix.gonglaoda.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class JiaRuGouWuCheDialog_ViewBinding implements Unbinder {
  private JiaRuGouWuCheDialog target;

  @UiThread
  public JiaRuGouWuCheDialog_ViewBinding(JiaRuGouWuCheDialog target, View source) {
    this.target = target;

    target.priceLate = Utils.findRequiredViewAsType(source, R.id.price_late, "field 'priceLate'", TextView.class);
    target.chuhuoTime = Utils.findRequiredViewAsType(source, R.id.chuhuo_time, "field 'chuhuoTime'", TextView.class);
    target.guigeContainer = Utils.findRequiredViewAsType(source, R.id.guigeContainer, "field 'guigeContainer'", LinearLayout.class);
    target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.jia = Utils.findRequiredViewAsType(source, R.id.jia, "field 'jia'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.priceBefore = Utils.findRequiredViewAsType(source, R.id.price_before, "field 'priceBefore'", TextView.class);
    target.closePop = Utils.findRequiredViewAsType(source, R.id.close_pop, "field 'closePop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaRuGouWuCheDialog target = this.target;
    // Because target is nulled first, calling unbind twice throws IllegalStateException on the
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets exactly the fields the constructor assigned. Any field added to the constructor needs
    // a matching line here.
    target.priceLate = null;
    target.chuhuoTime = null;
    target.guigeContainer = null;
    target.jian = null;
    target.input = null;
    target.jia = null;
    target.ok = null;
    target.close = null;
    target.container = null;
    target.goodsImg = null;
    target.priceBefore = null;
    target.closePop = null;
  }
}
