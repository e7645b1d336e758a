/*
 * Looks up the four views of one DaPaiAdapter row inside the given item view and stores them in
 * the holder's fields, then sets them back to null in unbind. The constructor does all lookups at
 * once, and unbind works only once per binding object.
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

public class DaPaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the filled holder until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private DaPaiAdapter.ViewHolder target;

  @UiThread
  public DaPaiAdapter$ViewHolder_ViewBinding(DaPaiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row layout or its view has a
    // different type; the quoted field name is used in that error message.
    target.dapaiImg = Utils.findRequiredViewAsType(source, R.id.dapai_img, "field 'dapaiImg'", ImageView.class);
    target.dapaiPrice = Utils.findRequiredViewAsType(source, R.id.dapai_Price, "field 'dapaiPrice'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_Price, "field 'originalPrice'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaPaiAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dapaiImg = null;
    target.dapaiPrice = null;
    target.originalPrice = null;
    target.ll = null;
  }
}
