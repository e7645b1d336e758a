/*
 * Fills the four view fields of a RenQiAdapter.ViewHolder from its item view and clears them again
 * on unbind. Each lookup throws an exception naming the field if the id is missing or the view has
 * another type.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class RenQiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RenQiAdapter.ViewHolder target;

  @UiThread
  public RenQiAdapter$ViewHolder_ViewBinding(RenQiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.renqiImg = Utils.findRequiredViewAsType(source, R.id.renqi_Img, "field 'renqiImg'", ImageView.class);
    target.renqiTitle = Utils.findRequiredViewAsType(source, R.id.renqi_Title, "field 'renqiTitle'", TextView.class);
    target.renqiPrice = Utils.findRequiredViewAsType(source, R.id.renqi_Price, "field 'renqiPrice'", TextView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenQiAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of passing silently. Target is nulled first so the
    // fields are cleared through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.renqiImg = null;
    target.renqiTitle = null;
    target.renqiPrice = null;
    target.LL = null;
  }
}
