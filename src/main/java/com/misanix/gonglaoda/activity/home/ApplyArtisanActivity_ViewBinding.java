/*
 * Connects ApplyArtisanActivity's annotated fields to views found under a root view, and sends
 * clicks on five of them to its onViewClicked handlers. Each required view is looked up by id and
 * cast to its field's type, and the error for a missing or mistyped view names the field. The
 * clickable views are also kept in fields of this class, so unbind can remove their listeners
 * after clearing the activity's references. unbind may run only once, since a second call throws.
 */
package com.misanix.gonglaoda.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ApplyArtisanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private ApplyArtisanActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can drop its listener; for example
   * view2131297541 holds the title_back view.
   */
  private View view2131297679;

  private View view2131296505;

  private View view2131296896;

  private View view2131297541;

  private View view2131297341;

  @UiThread
  public ApplyArtisanActivity_ViewBinding(ApplyArtisanActivity target) {
    // Binds against the activity's decor view, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyArtisanActivity_ViewBinding(final ApplyArtisanActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id raises an error whose text names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // Debouncing listener: a click arriving before the previous one has been handled and
    // re-enabled is ignored, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch can tell the four rows apart.
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.uploadHeard = Utils.findRequiredViewAsType(source, R.id.upload_heard, "field 'uploadHeard'", TextView.class);
    target.uploadLogo = Utils.findRequiredViewAsType(source, R.id.upload_logo, "field 'uploadLogo'", ImageView.class);
    target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", TextView.class);
    target.activityApplyArtisan = Utils.findRequiredViewAsType(source, R.id.activity_apply_artisan, "field 'activityApplyArtisan'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_address, "field 'changeAddress' and method 'onViewClicked'");
    target.changeAddress = Utils.castView(view, R.id.change_address, "field 'changeAddress'", RelativeLayout.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jigong_fenlei, "field 'jigongFenlei' and method 'onViewClicked'");
    target.jigongFenlei = Utils.castView(view, R.id.jigong_fenlei, "field 'jigongFenlei'", RelativeLayout.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etJianjie = Utils.findRequiredViewAsType(source, R.id.et_jianjie, "field 'etJianjie'", EditText.class);
    target.diqu2 = Utils.findRequiredViewAsType(source, R.id.diqu2, "field 'diqu2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.fenleiType = Utils.findRequiredViewAsType(source, R.id.fenlei_type, "field 'fenleiType'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.up_img_iv, "field 'upImgIv' and method 'onViewClicked'");
    target.upImgIv = Utils.castView(view, R.id.up_img_iv, "field 'upImgIv'", ImageView.class);
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The head image goes to the no-argument overload, which has its own @OnClick.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyArtisanActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity stop holding its views.
    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.uploadHeard = null;
    target.uploadLogo = null;
    target.diqu = null;
    target.activityApplyArtisan = null;
    target.etName = null;
    target.changeAddress = null;
    target.jigongFenlei = null;
    target.etPhone = null;
    target.etJianjie = null;
    target.diqu2 = null;
    target.sendBtn = null;
    target.address = null;
    target.fenleiType = null;
    target.etAddress = null;
    target.upImgIv = null;

    // Removing the listeners stops the views reaching the activity through these anonymous
    // classes.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
  }
}
