/*
 * Copies each of the seven row views of a RecordAdapter.ViewHolder from the row's root view into
 * the holder's fields when it is built, and clears those fields again on unbind.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has a different type, so
 * the row layout must hold all seven ids with matching widget types. unbind works only once.
 */
package com.misanix.gonglaoda.adapter.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ViewHolder target;

  @UiThread
  public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error message raised when this lookup fails.
    target.tixianPattern = Utils.findRequiredViewAsType(source, R.id.tixian_pattern, "field 'tixianPattern'", TextView.class);
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serial_number, "field 'serialNumber'", TextView.class);
    target.tixianDate = Utils.findRequiredViewAsType(source, R.id.tixian_date, "field 'tixianDate'", TextView.class);
    target.priceBefore = Utils.findRequiredViewAsType(source, R.id.price_before, "field 'priceBefore'", TextView.class);
    target.priceLate = Utils.findRequiredViewAsType(source, R.id.price_late, "field 'priceLate'", TextView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.tixianType = Utils.findRequiredViewAsType(source, R.id.tixian_type, "field 'tixianType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.ViewHolder target = this.target;
    // target becomes null after the first unbind, so a second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and the holder's seven fields are nulled after it.
    this.target = null;

    target.tixianPattern = null;
    target.serialNumber = null;
    target.tixianDate = null;
    target.priceBefore = null;
    target.priceLate = null;
    target.LL = null;
    target.tixianType = null;
  }
}
