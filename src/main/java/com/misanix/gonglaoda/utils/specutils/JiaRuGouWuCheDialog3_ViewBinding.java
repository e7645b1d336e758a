/*
 * Binds the dialog's view fields by looking each id up in the inflated layout, and clears them
 * again on unbind. The constructor fills the twelve annotated fields. unbind drops the target
 * reference first and then sets the same fields to null.
 */
package com.misanix.gonglaoda.utils.specutils;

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

public class JiaRuGouWuCheDialog3_ViewBinding implements Unbinder {
  private JiaRuGouWuCheDialog3 target;

  @UiThread
  public JiaRuGouWuCheDialog3_ViewBinding(JiaRuGouWuCheDialog3 target, View source) {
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
    JiaRuGouWuCheDialog3 target = this.target;
    // The target is cleared right after this check, so any later call fails here instead of
    // touching a stale dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
