/*
 * Connects the detail screen's views to the activity's fields and routes three of them to its
 * click handler. The two-argument constructor looks up each view by id under a root view, casts
 * it, and stores it in the matching field of the target. It also gives the back, share and
 * customer-service views a debouncing listener that calls onViewClicked. Those three views are
 * kept in their own fields so that unbind can remove their listeners after clearing every bound
 * field. unbind works only once; a second call throws.
 */
package com.misanix.gonglaoda.activity.need;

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

public class NeedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Setting it to null marks the bindings as cleared.
   */
  private NeedDetailsActivity target;

  /**
   * Kept only so unbind can detach the listener; the bound field alone is not used for that.
   */
  private View backClickView;
  private View shareClickView;
  private View keFuClickView;

  @UiThread
  public NeedDetailsActivity_ViewBinding(NeedDetailsActivity target) {
    // Searches from the window's decor view, so every view inflated into the activity's content
    // can be found. The content view must therefore already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeedDetailsActivity_ViewBinding(final NeedDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The description names both the field and the handler, so the
    // error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    // The listener is debounced so that a quick second tap arriving before the first is handled is
    // dropped rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step, and throws with the given description if the view is missing
    // or of the wrong type.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.creditMsg = Utils.findRequiredViewAsType(source, R.id.credit_msg, "field 'creditMsg'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.activityNeedDetails = Utils.findRequiredViewAsType(source, R.id.activity_need_details, "field 'activityNeedDetails'", RelativeLayout.class);
    // Same pattern as back: bind the field, keep the view, attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.share_Img, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.share_Img, "field 'shareImg'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", TextView.class);
    target.releaseTime = Utils.findRequiredViewAsType(source, R.id.releaseTime, "field 'releaseTime'", TextView.class);
    target.needTitle = Utils.findRequiredViewAsType(source, R.id.needTitle, "field 'needTitle'", TextView.class);
    target.locale = Utils.findRequiredViewAsType(source, R.id.locale, "field 'locale'", TextView.class);
    target.needDetails = Utils.findRequiredViewAsType(source, R.id.needDetails, "field 'needDetails'", TextView.class);
    target.needType = Utils.findRequiredViewAsType(source, R.id.needType, "field 'needType'", TextView.class);
    target.needImg = Utils.findRequiredViewAsType(source, R.id.needImg, "field 'needImg'", ImageView.class);
    // The customer-service view follows the same pattern; its handler checks the login state.
    view = Utils.findRequiredView(source, R.id.need_ke_fu, "field 'needKeFu' and method 'onViewClicked'");
    target.needKeFu = Utils.castView(view, R.id.need_ke_fu, "field 'needKeFu'", TextView.class);
    keFuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handler, so only the field is bound.
    target.needPrice = Utils.findRequiredViewAsType(source, R.id.need_price, "field 'needPrice'", TextView.class);
    target.needJiGong = Utils.findRequiredViewAsType(source, R.id.need_ji_gong, "field 'needJiGong'", TextView.class);
    target.jiGongPhone = Utils.findRequiredViewAsType(source, R.id.ji_gong_phone, "field 'jiGongPhone'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.layoutFeiYong = Utils.findRequiredViewAsType(source, R.id.layout_fei_yong, "field 'layoutFeiYong'", LinearLayout.class);
    target.layoutJiGong = Utils.findRequiredViewAsType(source, R.id.layout_ji_gong, "field 'layoutJiGong'", LinearLayout.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedDetailsActivity target = this.target;
    // A second call finds target already null and throws, so bindings are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call fails the guard above.
    this.target = null;

    target.back = null;
    target.titleBarTv = null;
    target.creditMsg = null;
    target.titleBar = null;
    target.activityNeedDetails = null;
    target.shareImg = null;
    target.fabu = null;
    target.releaseTime = null;
    target.needTitle = null;
    target.locale = null;
    target.needDetails = null;
    target.needType = null;
    target.needImg = null;
    target.needKeFu = null;
    target.needPrice = null;
    target.needJiGong = null;
    target.jiGongPhone = null;
    target.date = null;
    target.layoutFeiYong = null;
    target.layoutJiGong = null;
    target.layoutPhone = null;
    target.layoutDate = null;
    target.layoutAll = null;

    // The anonymous listeners capture the activity. Removing them keeps the views from holding a
    // reference to it after the bindings are cleared.
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    keFuClickView.setOnClickListener(null);
    keFuClickView = null;
  }
}
