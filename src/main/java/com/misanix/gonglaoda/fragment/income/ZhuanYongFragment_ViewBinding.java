/*
 * Connects ZhuanYongFragment's fields to the views of its inflated layout and wires its taps, then
 * undoes all of it in unbind. The constructor looks up each id in source and assigns the matching
 * field. add_btn and confirm each get a DebouncingOnClickListener that calls the same no-argument
 * onViewClicked, so the fragment is not told which of the two was tapped. The two clickable views
 * are kept in viewAddBtn and viewConfirm so that unbind can remove their listeners.
 */
package com.misanix.gonglaoda.fragment.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misanix.gonglaoda.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ZhuanYongFragment_ViewBinding implements Unbinder {
  private ZhuanYongFragment target;

  private View viewAddBtn;

  private View viewConfirm;

  @UiThread
  public ZhuanYongFragment_ViewBinding(final ZhuanYongFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout without add_btn fails
    // at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", TextView.class);
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.invoiceRecycleView = Utils.findRequiredViewAsType(source, R.id.invoice_RecycleView, "field 'invoiceRecycleView'", RecyclerView.class);
    target.activityInvoice = Utils.findRequiredViewAsType(source, R.id.activity_invoice, "field 'activityInvoice'", RelativeLayout.class);
    target.nothingIv = Utils.findRequiredViewAsType(source, R.id.nothing_iv, "field 'nothingIv'", ImageView.class);
    target.nothingTv = Utils.findRequiredViewAsType(source, R.id.nothing_tv, "field 'nothingTv'", TextView.class);
    target.nothingRl = Utils.findRequiredViewAsType(source, R.id.nothing_rl, "field 'nothingRl'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanYongFragment target = this.target;
    // A second unbind throws. target is cleared before the fields, so the check holds for every
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBtn = null;
    target.confirm = null;
    target.invoiceRecycleView = null;
    target.activityInvoice = null;
    target.nothingIv = null;
    target.nothingTv = null;
    target.nothingRl = null;
    target.emptyLayout = null;

    // Detaching the listeners stops the views from holding the fragment through them after unbind.
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
