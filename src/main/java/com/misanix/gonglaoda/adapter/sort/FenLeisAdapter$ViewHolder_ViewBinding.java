/*
 * Ties a FenLeisAdapter.ViewHolder to its product row. The constructor finds nine child views by
 * id and casts each one to the type its holder field declares, and unbind later clears those same
 * nine fields. Between the two calls the binding holds the holder in target. unbind drops that
 * reference before nulling the views, so the row's view tree is no longer reachable from the
 * holder.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class FenLeisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; after that, null marks the binding as
   * released.
   */
  private FenLeisAdapter.ViewHolder target;

  @UiThread
  public FenLeisAdapter$ViewHolder_ViewBinding(FenLeisAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup throws, naming the field, if source lacks that id or the view found has a different
    // class. A layout missing any of these ids cannot be bound.
    target.fenleiImg = Utils.findRequiredViewAsType(source, R.id.fenlei_img, "field 'fenleiImg'", ImageView.class);
    target.fenleiTitle = Utils.findRequiredViewAsType(source, R.id.fenlei_title, "field 'fenleiTitle'", TextView.class);
    target.feileiXinping = Utils.findRequiredViewAsType(source, R.id.feilei_xinping, "field 'feileiXinping'", TextView.class);
    target.feileiFahuoTime = Utils.findRequiredViewAsType(source, R.id.feilei_fahuo_time, "field 'feileiFahuoTime'", TextView.class);
    target.fenleiPingpai = Utils.findRequiredViewAsType(source, R.id.fenlei_pingpai, "field 'fenleiPingpai'", TextView.class);
    target.fenleiKucunType = Utils.findRequiredViewAsType(source, R.id.fenlei_kucun_type, "field 'fenleiKucunType'", TextView.class);
    target.fenleiPrice = Utils.findRequiredViewAsType(source, R.id.fenlei_price, "field 'fenleiPrice'", TextView.class);
    target.feileiGouwuche = Utils.findRequiredViewAsType(source, R.id.feilei_gouwuche, "field 'feileiGouwuche'", ImageView.class);
    target.fenleiLin = Utils.findRequiredViewAsType(source, R.id.fenlei_lin, "field 'fenleiLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenLeisAdapter.ViewHolder target = this.target;
    // Calling unbind a second time reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenleiImg = null;
    target.fenleiTitle = null;
    target.feileiXinping = null;
    target.feileiFahuoTime = null;
    target.fenleiPingpai = null;
    target.fenleiKucunType = null;
    target.fenleiPrice = null;
    target.feileiGouwuche = null;
    target.fenleiLin = null;
  }
}
