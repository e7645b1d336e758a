/*
 * Looks up the thirteen views of a PingJiaAdapter row by id, stores them in the holder's fields,
 * and sets those fields back to null on unbind. The target field ties the two steps together: the
 * constructor sets it, unbind reads and clears it, and a second unbind throws.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class PingJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PingJiaAdapter.ViewHolder target;

  @UiThread
  public PingJiaAdapter$ViewHolder_ViewBinding(PingJiaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and its type. A missing id, or a view of
    // another class in the row, makes the bind throw with the field name in its message.
    target.pingjiaHead = Utils.findRequiredViewAsType(source, R.id.pingjia_head, "field 'pingjiaHead'", ImageView.class);
    target.pingjiaName = Utils.findRequiredViewAsType(source, R.id.pingjia_Name, "field 'pingjiaName'", TextView.class);
    target.pingjiaTime = Utils.findRequiredViewAsType(source, R.id.pingjia_Time, "field 'pingjiaTime'", TextView.class);
    target.pingjiaRatingBar = Utils.findRequiredViewAsType(source, R.id.pingjia_RatingBar, "field 'pingjiaRatingBar'", RatingBar.class);
    target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
    target.partOpen = Utils.findRequiredViewAsType(source, R.id.part_open, "field 'partOpen'", TextView.class);
    target.allOpen = Utils.findRequiredViewAsType(source, R.id.all_open, "field 'allOpen'", TextView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.pingjiaOpen = Utils.findRequiredViewAsType(source, R.id.pingjia_open, "field 'pingjiaOpen'", TextView.class);
    // The holder field is named RecyclerView, like its type. The class literal on the right still
    // resolves to the imported widget class.
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.openDown = Utils.findRequiredViewAsType(source, R.id.open_down, "field 'openDown'", ImageView.class);
    target.openUp = Utils.findRequiredViewAsType(source, R.id.open_up, "field 'openUp'", ImageView.class);
    // The two arrows and the open container are the views PingJiaAdapter toggles and listens on to
    // expand or fold the review text.
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field marks the binding as released first,
    // while the local reference still lets the fields below be cleared.
    PingJiaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views once the binding is
    // released.
    target.pingjiaHead = null;
    target.pingjiaName = null;
    target.pingjiaTime = null;
    target.pingjiaRatingBar = null;
    target.RL = null;
    target.partOpen = null;
    target.allOpen = null;
    target.LL = null;
    target.pingjiaOpen = null;
    target.RecyclerView = null;
    target.openDown = null;
    target.openUp = null;
    target.open = null;
  }
}
