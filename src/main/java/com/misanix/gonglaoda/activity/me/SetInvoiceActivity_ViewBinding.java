/*
 * Binds SetInvoiceActivity's views. The constructor looks up each id under the source view and
 * writes it into the activity's field. For back, delete and submit it also attaches a click
 * listener that forwards to onViewClicked. unbind reverses this exactly once: it nulls the
 * activity fields, detaches the three listeners and marks itself cleared.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class SetInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SetInvoiceActivity target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners.
   */
  private View backView;
  private View deleteView;
  private View submitView;

  @UiThread
  public SetInvoiceActivity_ViewBinding(SetInvoiceActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's inflated layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetInvoiceActivity_ViewBinding(final SetInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent this throws; the description string names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks into one call to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.adressUnit = Utils.findRequiredViewAsType(source, R.id.adress_unit, "field 'adressUnit'", EditText.class);
    target.addressNumber = Utils.findRequiredViewAsType(source, R.id.address_number, "field 'addressNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_submit, "field 'addressSubmit' and method 'onViewClicked'");
    target.addressSubmit = Utils.castView(view, R.id.address_submit, "field 'addressSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoiceCheck = Utils.findRequiredViewAsType(source, R.id.invoice_Check, "field 'invoiceCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetInvoiceActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.delete = null;
    target.adressUnit = null;
    target.addressNumber = null;
    target.addressSubmit = null;
    target.invoiceCheck = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
