/*
 * Binds the fragment's views by id and wires the search label's click to onViewClicked, then
 * undoes all of it on unbind. The constructor fills each field, failing if a required view is
 * missing or has the wrong type. It also keeps the clicked view so that view's listener can be
 * removed later.
 */
package com.misanix.gonglaoda.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.misanix.gonglaoda.R;

public class FenLeiFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private FenLeiFragment target;

  private View tvSousuoView;

  @UiThread
  public FenLeiFragment_ViewBinding(final FenLeiFragment target, View source) {
    this.target = target;

    View view;
    target.sortRightLunbo = Utils.findRequiredViewAsType(source, R.id.sort_right_lunbo, "field 'sortRightLunbo'", ConvenientBanner.class);
    target.sortRightFenlei = Utils.findRequiredViewAsType(source, R.id.sort_right_fenlei, "field 'sortRightFenlei'", RecyclerView.class);
    target.sortLeftFenlei = Utils.findRequiredViewAsType(source, R.id.sort_left_fenlei, "field 'sortLeftFenlei'", RecyclerView.class);
    // This view needs both a field and a listener, so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoView = view;
    // Debounced, so a quick run of taps triggers only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenLeiFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortRightLunbo = null;
    target.sortRightFenlei = null;
    target.sortLeftFenlei = null;
    target.tvSousuo = null;
    target.edSearch = null;

    // The listener holds a reference to the fragment, so it is detached along with the fields.
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
  }
}
