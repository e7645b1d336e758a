/*
 * Attaches a PuTongFragment to its view tree. The constructor looks up eight views by id, assigns
 * them to the fragment's fields, and wires the confirm view to onViewClicked while keeping that
 * view in confirmView. unbind nulls the fragment's fields, detaches the click listener and drops
 * confirmView. A second call to unbind throws because target is already null.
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

public class PuTongFragment_ViewBinding implements Unbinder {
  private PuTongFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View confirmView;

  @UiThread
  public PuTongFragment_ViewBinding(final PuTongFragment target, View source) {
    this.target = target;

    View view;
    target.nothingIv = Utils.findRequiredViewAsType(source, R.id.nothing_iv, "field 'nothingIv'", ImageView.class);
    target.nothingTv = Utils.findRequiredViewAsType(source, R.id.nothing_tv, "field 'nothingTv'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", TextView.class);
    target.nothingRl = Utils.findRequiredViewAsType(source, R.id.nothing_rl, "field 'nothingRl'", RelativeLayout.class);
    target.invoiceRecycleView = Utils.findRequiredViewAsType(source, R.id.invoice_RecycleView, "field 'invoiceRecycleView'", RecyclerView.class);
    // The confirm view is first found as a plain View so the same instance can serve as the typed
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // reset it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Like the lookups above, this throws if the layout lacks the id or the view has another type,
    // so construction fails as a whole.
    target.activityInvoice = Utils.findRequiredViewAsType(source, R.id.activity_invoice, "field 'activityInvoice'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuTongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nothingIv = null;
    target.nothingTv = null;
    target.addBtn = null;
    target.nothingRl = null;
    target.invoiceRecycleView = null;
    target.confirm = null;
    target.activityInvoice = null;
    target.emptyLayout = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener holds
    // through target.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
