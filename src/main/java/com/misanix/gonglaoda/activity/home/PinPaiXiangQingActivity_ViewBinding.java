/*
 * Binds PinPaiXiangQingActivity's eight views by id under a source view. Only the back control
 * gets a debounced listener, and it calls the no-argument onViewClicked. unbind nulls every bound
 * field, then detaches that listener, and throws if it is called a second time.
 */
package com.misanix.gonglaoda.activity.home;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class PinPaiXiangQingActivity_ViewBinding implements Unbinder {
  private PinPaiXiangQingActivity target;

  private View titleBackView;

  @UiThread
  public PinPaiXiangQingActivity_ViewBinding(PinPaiXiangQingActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinPaiXiangQingActivity_ViewBinding(final PinPaiXiangQingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    // Kept so that unbind can remove the listener after the target's field has been nulled.
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because this handler takes no arguments and only finishes the
        // screen.
        target.onViewClicked();
      }
    });
    // The remaining seven views have no handlers. Each is fetched and cast in one typed lookup,
    // which fails with the quoted field name if the view is absent or of the wrong class.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.pinpaiBanner = Utils.findRequiredViewAsType(source, R.id.pinpai_banner, "field 'pinpaiBanner'", ImageView.class);
    target.pinpaiText = Utils.findRequiredViewAsType(source, R.id.pinpai_text, "field 'pinpaiText'", TextView.class);
    target.pinpaiChoiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.pinpai_choice_RecyclerView, "field 'pinpaiChoiceRecyclerView'", RecyclerView.class);
    target.activityPinPaiXiangQing = Utils.findRequiredViewAsType(source, R.id.activity_pin_pai_xiang_qing, "field 'activityPinPaiXiangQing'", RelativeLayout.class);
    target.pinpaiShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.pinpai_shop_RecyclerView, "field 'pinpaiShopRecyclerView'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinPaiXiangQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.pinpaiBanner = null;
    target.pinpaiText = null;
    target.pinpaiChoiceRecyclerView = null;
    target.activityPinPaiXiangQing = null;
    target.pinpaiShopRecyclerView = null;
    target.fresh = null;

    // Detaching the listener drops the captured activity reference that it holds.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
