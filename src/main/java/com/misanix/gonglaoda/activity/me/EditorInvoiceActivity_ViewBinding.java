/*
 * Binds EditorInvoiceActivity's views. The constructor looks up each annotated view in the source
 * view, stores it in the activity's field and wires back, delete and submit to onViewClicked.
 * unbind reverses this and may run only once.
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

public class EditorInvoiceActivity_ViewBinding implements Unbinder {
  private EditorInvoiceActivity target;

  /**
   * Holds the back view so unbind can detach its click listener; the next two fields do the same
   * for the delete and submit views.
   */
  private View view2131296417;

  private View view2131296587;

  private View view2131296387;

  @UiThread
  public EditorInvoiceActivity_ViewBinding(EditorInvoiceActivity target) {
    // With no source given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorInvoiceActivity_ViewBinding(final EditorInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Views bound to both a field and a click method are fetched once, then cast. A missing view
    // makes ButterKnife throw, with the quoted text naming what was wanted.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131296417 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a rapid double tap
    // triggers one action, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adressUnit = Utils.findRequiredViewAsType(source, R.id.adress_unit, "field 'adressUnit'", EditText.class);
    target.addressNumber = Utils.findRequiredViewAsType(source, R.id.address_number, "field 'addressNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_submit, "field 'addressSubmit' and method 'onViewClicked'");
    target.addressSubmit = Utils.castView(view, R.id.address_submit, "field 'addressSubmit'", TextView.class);
    view2131296387 = view;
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
    EditorInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching fields already
    // released.
    this.target = null;

    target.back = null;
    target.delete = null;
    target.adressUnit = null;
    target.addressNumber = null;
    target.addressSubmit = null;
    target.invoiceCheck = null;

    // Detaching the listeners removes the views' references to the activity through the click
    // callbacks.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
