/*
 * Connects the five view fields of an IncomeAdapter.ViewHolder to the views with matching ids in a
 * row's root view, failing with the quoted field name if an id is absent. unbind clears the holder
 * reference and nulls each field. Because target serves as the bound flag, a second call throws
 * IllegalStateException.
 */
package com.misanix.gonglaoda.adapter.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class IncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeAdapter.ViewHolder target;

  @UiThread
  public IncomeAdapter$ViewHolder_ViewBinding(IncomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.oderNumber = Utils.findRequiredViewAsType(source, R.id.oderNumber, "field 'oderNumber'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.inMoney = Utils.findRequiredViewAsType(source, R.id.inMoney, "field 'inMoney'", TextView.class);
    target.incomeDate = Utils.findRequiredViewAsType(source, R.id.income_date, "field 'incomeDate'", TextView.class);
    // incomeRL is looked up as a LinearLayout, matching the field type in
    // IncomeAdapter.ViewHolder; the row's click listener is attached to this view.
    target.incomeRL = Utils.findRequiredViewAsType(source, R.id.income_RL, "field 'incomeRL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oderNumber = null;
    target.name = null;
    target.inMoney = null;
    target.incomeDate = null;
    target.incomeRL = null;
  }
}
