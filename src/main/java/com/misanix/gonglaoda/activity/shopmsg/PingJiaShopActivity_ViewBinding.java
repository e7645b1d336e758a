/*
 * Binds a PingJiaShopActivity's view fields to views found under a root view, and sends clicks on
 * the back row, the picture button and the send button to the activity's onViewClicked. The
 * constructor looks up every id and fails at once on a missing view or a view of the wrong type.
 * It keeps the three clickable views so unbind can detach their listeners. unbind clears
 * everything it set and may run only once per binding.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.misanix.gonglaoda.R;

public class PingJiaShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings were already
   * cleared.
   */
  private PingJiaShopActivity target;

  private View view2131297541;

  private View view2131296507;

  private View view2131297341;

  @UiThread
  public PingJiaShopActivity_ViewBinding(PingJiaShopActivity target) {
    // The window's decor view is the root, so each id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaShopActivity_ViewBinding(final PingJiaShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // The three listeners all call the same onViewClicked, which must tell the views apart by the
    // id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", EditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.change_picture, "field 'changePicture' and method 'onViewClicked'");
    target.changePicture = Utils.castView(view, R.id.change_picture, "field 'changePicture'", ImageView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chekbox = Utils.findRequiredViewAsType(source, R.id.chekbox, "field 'chekbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PingJiaShopActivity target = this.target;
    // Makes unbind single-use: a second call finds target already null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.shopIv = null;
    target.star = null;
    target.context = null;
    target.rvPic = null;
    target.changePicture = null;
    target.chekbox = null;
    target.sendBtn = null;

    // Removing the listeners drops their captured reference to target, so these views no longer
    // hold the activity after unbind.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
  }
}
