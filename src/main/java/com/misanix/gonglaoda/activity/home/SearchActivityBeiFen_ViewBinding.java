/*
 * Connects SearchActivityBeiFen to its layout for ButterKnife. The constructor finds each bound id
 * in the source view, casts it and assigns it to the activity's field. It hooks the three
 * clickable ids to onViewClicked through debouncing listeners. unbind undoes all of this, nulls
 * the fields and may run only once per binding.
 */
package com.misanix.gonglaoda.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.utils.FlowLayout;
import com.misanix.gonglaoda.utils.SearchView;

public class SearchActivityBeiFen_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private SearchActivityBeiFen target;

  /**
   * These three views are kept only so unbind can take their click listeners off again.
   */
  private View searchBackView;
  private View searchSouSuoView;
  private View searchDeleteView;

  @UiThread
  public SearchActivityBeiFen_ViewBinding(SearchActivityBeiFen target) {
    // The decor view holds the whole window content, so every id below must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivityBeiFen_ViewBinding(final SearchActivityBeiFen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing
    // search_Back fails during binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.search_Back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_Back, "field 'searchBack'", ImageView.class);
    searchBackView = view;
    // All three clickable views go to the same onViewClicked, which switches on the view id. The
    // debouncing listener swallows rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.search_SouSuo, "field 'searchSouSuo' and method 'onViewClicked'");
    target.searchSouSuo = Utils.castView(view, R.id.search_SouSuo, "field 'searchSouSuo'", LinearLayout.class);
    searchSouSuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_Delete, "field 'searchDelete' and method 'onViewClicked'");
    target.searchDelete = Utils.castView(view, R.id.search_Delete, "field 'searchDelete'", LinearLayout.class);
    searchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyFlowLayout = Utils.findRequiredViewAsType(source, R.id.historyFlowLayout, "field 'historyFlowLayout'", FlowLayout.class);
    target.hotFlowLayout = Utils.findRequiredViewAsType(source, R.id.hotFlowLayout, "field 'hotFlowLayout'", FlowLayout.class);
    target.searchRL2 = Utils.findRequiredViewAsType(source, R.id.search_RL2, "field 'searchRL2'", RelativeLayout.class);
    target.zanwuHistory = Utils.findRequiredViewAsType(source, R.id.zanwuHistory, "field 'zanwuHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivityBeiFen target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBack = null;
    target.searchView = null;
    target.searchSouSuo = null;
    target.searchDelete = null;
    target.historyFlowLayout = null;
    target.hotFlowLayout = null;
    target.searchRL2 = null;
    target.zanwuHistory = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchSouSuoView.setOnClickListener(null);
    searchSouSuoView = null;
    searchDeleteView.setOnClickListener(null);
    searchDeleteView = null;
  }
}
