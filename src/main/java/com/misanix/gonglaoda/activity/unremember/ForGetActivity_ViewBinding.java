/*
 * Ties ForGetActivity's annotated fields and click handler to real views. The constructor looks up
 * each id in the source view, casts it to the field's type and assigns it. For the four clickable
 * ids it also installs a listener that forwards to onViewClicked, which switches on the view id.
 * unbind undoes all of this once, nulling every field and removing those listeners.
 */
package com.misanix.gonglaoda.activity.unremember;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ForGetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, which also serves as the marker that
   * bindings were cleared.
   */
  private ForGetActivity target;

  /**
   * These four views are kept only so that unbind can detach their click listeners.
   */
  private View titleBackView;
  private View codeLlView;
  private View regLayout2View;
  private View sendBtnView;

  @UiThread
  public ForGetActivity_ViewBinding(ForGetActivity target) {
    // Uses the activity's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForGetActivity_ViewBinding(final ForGetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field when the id is missing or the
    // view has another type.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Clickable views are fetched once as plain View so the same reference can be cast into the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // The debouncing listener ignores rapid repeat clicks; every clickable row routes to the
    // single onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'regPhone'", EditText.class);
    target.regYanZhengMa = Utils.findRequiredViewAsType(source, R.id.reg_YanZhengMa, "field 'regYanZhengMa'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onViewClicked'");
    target.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
    codeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regPsw = Utils.findRequiredViewAsType(source, R.id.reg_Psw, "field 'regPsw'", EditText.class);
    target.regYaoQingMa = Utils.findRequiredViewAsType(source, R.id.reg_YaoQingMa, "field 'regYaoQingMa'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", LinearLayout.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_layout2, "field 'regLayout2' and method 'onViewClicked'");
    target.regLayout2 = Utils.castView(view, R.id.reg_layout2, "field 'regLayout2'", LinearLayout.class);
    regLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regShowPsw = Utils.findRequiredViewAsType(source, R.id.reg_show_psw, "field 'regShowPsw'", ImageView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForGetActivity target = this.target;
    // A second unbind fails here instead of running on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTv = null;
    target.titleBack = null;
    target.regPhone = null;
    target.regYanZhengMa = null;
    target.codeLl = null;
    target.regPsw = null;
    target.regYaoQingMa = null;
    target.sendBtn = null;
    target.regLayout2 = null;
    target.regShowPsw = null;
    target.code = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by each
    // view.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    codeLlView.setOnClickListener(null);
    codeLlView = null;
    regLayout2View.setOnClickListener(null);
    regLayout2View = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
