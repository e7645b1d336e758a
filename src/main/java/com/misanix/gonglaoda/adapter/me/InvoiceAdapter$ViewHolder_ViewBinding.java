/*
 * Resolves the six view fields of an InvoiceAdapter row by id and expected class from the inflated
 * row, and clears them on unbind so the holder drops those references. A second unbind throws
 * because target is already null.
 */
package com.misanix.gonglaoda.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class InvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and released in unbind; a null value marks the binding as cleared.
   */
  private InvoiceAdapter.ViewHolder target;

  @UiThread
  public InvoiceAdapter$ViewHolder_ViewBinding(InvoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or holds a view of another class, and the
    // message names the field.
    target.invoiceUnits = Utils.findRequiredViewAsType(source, R.id.invoice_units, "field 'invoiceUnits'", TextView.class);
    target.invoiceNumber = Utils.findRequiredViewAsType(source, R.id.invoice_Number, "field 'invoiceNumber'", TextView.class);
    target.setInvoice = Utils.findRequiredViewAsType(source, R.id.set_Invoice, "field 'setInvoice'", RelativeLayout.class);
    target.invoiceCheck = Utils.findRequiredViewAsType(source, R.id.invoice_Check, "field 'invoiceCheck'", CheckBox.class);
    target.selectInvoice = Utils.findRequiredViewAsType(source, R.id.select_invoice, "field 'selectInvoice'", LinearLayout.class);
    target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceUnits = null;
    target.invoiceNumber = null;
    target.setInvoice = null;
    target.invoiceCheck = null;
    target.selectInvoice = null;
    target.RL = null;
  }
}
