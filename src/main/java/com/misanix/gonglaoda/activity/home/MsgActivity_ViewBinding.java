/*
 * Wires MsgActivity to its layout. Each of the four clickable ids is found, cast to its declared
 * type, stored in the activity's field, and given a listener that forwards the tapped view to
 * onViewClicked. Six more views are only looked up and stored. The clickable views are also kept
 * in fields here so that unbind can detach their listeners later. unbind clears the activity's
 * fields first, then removes the listeners, and can run only once.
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

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  /**
   * These hold the clickable views themselves. They are kept apart from the activity's fields
   * because unbind nulls those fields before it removes the listeners.
   */
  private View titleBackView;
  private View msgKefuView;
  private View msgYouhuiActionView;
  private View msgWuliuView;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view reports which binding
    // needed it. The untyped lookup comes before the cast so that the same view object can also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // The debouncing listener passes the clicked view through, which is how the switch in
    // onViewClicked tells the four rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_kefu, "field 'msgKefu' and method 'onViewClicked'");
    target.msgKefu = Utils.castView(view, R.id.msg_kefu, "field 'msgKefu'", RelativeLayout.class);
    msgKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_youhui_action, "field 'msgYouhuiAction' and method 'onViewClicked'");
    target.msgYouhuiAction = Utils.castView(view, R.id.msg_youhui_action, "field 'msgYouhuiAction'", RelativeLayout.class);
    msgYouhuiActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_wuliu, "field 'msgWuliu' and method 'onViewClicked'");
    target.msgWuliu = Utils.castView(view, R.id.msg_wuliu, "field 'msgWuliu'", RelativeLayout.class);
    msgWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views have no click handler, so one typed lookup each is enough.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.msgImg2 = Utils.findRequiredViewAsType(source, R.id.msg_img2, "field 'msgImg2'", ImageView.class);
    target.msgTitle2 = Utils.findRequiredViewAsType(source, R.id.msg_title2, "field 'msgTitle2'", TextView.class);
    target.msgImg3 = Utils.findRequiredViewAsType(source, R.id.msg_img3, "field 'msgImg3'", ImageView.class);
    target.msgTitle3 = Utils.findRequiredViewAsType(source, R.id.msg_title3, "field 'msgTitle3'", TextView.class);
    target.activityMsg = Utils.findRequiredViewAsType(source, R.id.activity_msg, "field 'activityMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.msgKefu = null;
    target.msgYouhuiAction = null;
    target.msgWuliu = null;
    target.titleBarTv = null;
    target.msgImg2 = null;
    target.msgTitle2 = null;
    target.msgImg3 = null;
    target.msgTitle3 = null;
    target.activityMsg = null;

    // Removing each listener drops the reference that the anonymous listener holds to the activity
    // through the captured target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    msgKefuView.setOnClickListener(null);
    msgKefuView = null;
    msgYouhuiActionView.setOnClickListener(null);
    msgYouhuiActionView = null;
    msgWuliuView.setOnClickListener(null);
    msgWuliuView = null;
  }
}
