/*
 * Binds EditorZhuanYongInvoiceActivity's views. The constructor looks up each annotated view in
 * the source, stores it in the matching activity field and routes back, delete and submit clicks
 * to onViewClicked. unbind clears every field and listener, and may run only once.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class EditorZhuanYongInvoiceActivity_ViewBinding implements Unbinder {
  private EditorZhuanYongInvoiceActivity target;

  /**
   * Holds the back view so unbind can detach its listener; the next two fields do the same for the
   * delete and submit views.
   */
  private View view2131296417;

  private View view2131296587;

  private View view2131296387;

  @UiThread
  public EditorZhuanYongInvoiceActivity_ViewBinding(EditorZhuanYongInvoiceActivity target) {
    // Without an explicit source, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorZhuanYongInvoiceActivity_ViewBinding(final EditorZhuanYongInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are fetched, then cast. A missing view throws,
    // with the quoted text naming the field and method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131296417 = view;
    // The debouncing listener drops taps in quick succession, so one rapid double tap does not
    // send two submits or open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only views are found and cast in one call, and a missing or wrongly typed view throws
    // during binding, not later.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.adressUnit = Utils.findRequiredViewAsType(source, R.id.adress_unit, "field 'adressUnit'", EditText.class);
    target.addressNumber = Utils.findRequiredViewAsType(source, R.id.address_number, "field 'addressNumber'", EditText.class);
    target.kaiHuHang = Utils.findRequiredViewAsType(source, R.id.kai_hu_hang, "field 'kaiHuHang'", EditText.class);
    target.yinHangKaId = Utils.findRequiredViewAsType(source, R.id.yin_hang_ka_id, "field 'yinHangKaId'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.invoiceCheck = Utils.findRequiredViewAsType(source, R.id.invoice_Check, "field 'invoiceCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.address_submit, "field 'addressSubmit' and method 'onViewClicked'");
    target.addressSubmit = Utils.castView(view, R.id.address_submit, "field 'addressSubmit'", TextView.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySetInvoice = Utils.findRequiredViewAsType(source, R.id.activity_set_invoice, "field 'activitySetInvoice'", LinearLayout.class);
    target.regietAddress = Utils.findRequiredViewAsType(source, R.id.regiet_address, "field 'regietAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorZhuanYongInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    this.target = null;

    target.back = null;
    target.titleBarTv = null;
    target.delete = null;
    target.bianji = null;
    target.titleBar = null;
    target.adressUnit = null;
    target.addressNumber = null;
    target.kaiHuHang = null;
    target.yinHangKaId = null;
    target.phone = null;
    target.invoiceCheck = null;
    target.addressSubmit = null;
    target.activitySetInvoice = null;
    target.regietAddress = null;

    // Detaching the listeners removes the click callbacks' references from these views to the
    // activity.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
