/*
 * Binds ShenFenRenZhengActivity's views and clicks to its layout. The constructor finds each
 * required view under the source root and stores it in the activity's field. It attaches
 * debouncing listeners to titleBack, btn, cardZhenBtn and cardFanBtn, and all of them forward the
 * clicked view to onViewClicked(View). unbind nulls the nine activity fields and removes the four
 * listeners, so call it once, after construction.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misanix.gonglaoda.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShenFenRenZhengActivity_ViewBinding implements Unbinder {
  private ShenFenRenZhengActivity target;

  /**
   * References to the four clickable views, held only so unbind can detach their listeners.
   */
  private View viewCardZhenBtn;
  private View viewCardFanBtn;
  private View viewBtn;
  private View viewTitleBack;

  @UiThread
  public ShenFenRenZhengActivity_ViewBinding(ShenFenRenZhengActivity target) {
    // Looks views up from the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenFenRenZhengActivity_ViewBinding(final ShenFenRenZhengActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click here goes to the same handler with the clicked view, so the activity tells
        // the four controls apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // cardZhen and cardFan are image views without listeners; clicks arrive on the separate
    // cardZhenBtn and cardFanBtn layouts instead.
    target.cardZhen = Utils.findRequiredViewAsType(source, R.id.card_zhen, "field 'cardZhen'", ImageView.class);
    target.cardFan = Utils.findRequiredViewAsType(source, R.id.card_fan, "field 'cardFan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_zhen_btn, "field 'cardZhenBtn' and method 'onViewClicked'");
    target.cardZhenBtn = Utils.castView(view, R.id.card_zhen_btn, "field 'cardZhenBtn'", LinearLayout.class);
    viewCardZhenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_fan_btn, "field 'cardFanBtn' and method 'onViewClicked'");
    target.cardFanBtn = Utils.castView(view, R.id.card_fan_btn, "field 'cardFanBtn'", LinearLayout.class);
    viewCardFanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts, bound only as fields; findRequiredViewAsType throws if either is missing
    // or is not a LinearLayout.
    target.llCardZhen = Utils.findRequiredViewAsType(source, R.id.ll_card_zhen, "field 'llCardZhen'", LinearLayout.class);
    target.llCardFan = Utils.findRequiredViewAsType(source, R.id.ll_card_fan, "field 'llCardFan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenFenRenZhengActivity target = this.target;
    // A repeated unbind throws here rather than calling setOnClickListener on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.cardZhen = null;
    target.cardFan = null;
    target.btn = null;
    target.cardZhenBtn = null;
    target.cardFanBtn = null;
    target.llCardZhen = null;
    target.llCardFan = null;

    // Removing each listener drops the anonymous class's reference to the activity before the view
    // reference is cleared.
    viewCardZhenBtn.setOnClickListener(null);
    viewCardZhenBtn = null;
    viewCardFanBtn.setOnClickListener(null);
    viewCardFanBtn = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
