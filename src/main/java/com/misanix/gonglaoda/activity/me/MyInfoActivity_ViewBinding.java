/*
 * Connects MyInfoActivity's @BindView fields to views found by id in the layout and routes clicks
 * on twelve of them to onViewClicked. The constructor does all lookups and listener wiring; unbind
 * reverses both. References to each clickable view are kept separately so unbind can still detach
 * their listeners after the activity's fields have been nulled.
 */
package com.misanix.gonglaoda.activity.me;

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

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private MyInfoActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View titleBackClickable;
  private View replaceHeardClickable;
  private View userNameClickable;
  private View setUseSexClickable;
  private View addressClickable;
  private View passwordClickable;
  private View phoneClickable;
  private View bankCardClickable;
  private View aliPayClickable;
  private View invoiceClickable;
  private View exitLoginClickable;
  private View listenerHeardClickable;

  /**
   * Searches the activity window's decor view, so any view in the activity's content can be found.
   */
  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from the source view; the description string
   * names the field and method for that error message.
   */
  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout, so a type change in the layout fails
    // here with the field named.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackClickable = view;
    // The debouncing listener drops a second click that arrives before the first has been released
    // on the main thread, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and type-checked in one call, and no reference to them
    // is kept here.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", TextView.class);
    target.setHeard = Utils.findRequiredViewAsType(source, R.id.set_heard, "field 'setHeard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.replaceHeard, "field 'replaceHeard' and method 'onViewClicked'");
    target.replaceHeard = Utils.castView(view, R.id.replaceHeard, "field 'replaceHeard'", LinearLayout.class);
    replaceHeardClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
    userNameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.useSex = Utils.findRequiredViewAsType(source, R.id.useSex, "field 'useSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_useSex, "field 'setUseSex' and method 'onViewClicked'");
    target.setUseSex = Utils.castView(view, R.id.set_useSex, "field 'setUseSex'", LinearLayout.class);
    setUseSexClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.safety = Utils.findRequiredViewAsType(source, R.id.safety, "field 'safety'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", RelativeLayout.class);
    addressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onViewClicked'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", RelativeLayout.class);
    passwordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", RelativeLayout.class);
    phoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCard, "field 'bankCard' and method 'onViewClicked'");
    target.bankCard = Utils.castView(view, R.id.bankCard, "field 'bankCard'", RelativeLayout.class);
    bankCardClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliPay, "field 'aliPay' and method 'onViewClicked'");
    target.aliPay = Utils.castView(view, R.id.aliPay, "field 'aliPay'", RelativeLayout.class);
    aliPayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice, "field 'invoice' and method 'onViewClicked'");
    target.invoice = Utils.castView(view, R.id.invoice, "field 'invoice'", RelativeLayout.class);
    invoiceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onViewClicked'");
    target.exitLogin = Utils.castView(view, R.id.exit_login, "field 'exitLogin'", TextView.class);
    exitLoginClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userMoble = Utils.findRequiredViewAsType(source, R.id.user_moble, "field 'userMoble'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listener_heard, "field 'listenerHeard' and method 'onViewClicked'");
    target.listenerHeard = Utils.castView(view, R.id.listener_heard, "field 'listenerHeard'", RelativeLayout.class);
    listenerHeardClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the activity no longer holds its views, then removes each listener,
   * because those listeners capture the target activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second call finds target already null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.set = null;
    target.setHeard = null;
    target.replaceHeard = null;
    target.userName = null;
    target.useSex = null;
    target.setUseSex = null;
    target.safety = null;
    target.address = null;
    target.password = null;
    target.phone = null;
    target.bankCard = null;
    target.aliPay = null;
    target.invoice = null;
    target.exitLogin = null;
    target.userMoble = null;
    target.listenerHeard = null;

    // The activity's fields are already null at this point, so listeners are removed through the
    // references kept by this class.
    titleBackClickable.setOnClickListener(null);
    titleBackClickable = null;
    replaceHeardClickable.setOnClickListener(null);
    replaceHeardClickable = null;
    userNameClickable.setOnClickListener(null);
    userNameClickable = null;
    setUseSexClickable.setOnClickListener(null);
    setUseSexClickable = null;
    addressClickable.setOnClickListener(null);
    addressClickable = null;
    passwordClickable.setOnClickListener(null);
    passwordClickable = null;
    phoneClickable.setOnClickListener(null);
    phoneClickable = null;
    bankCardClickable.setOnClickListener(null);
    bankCardClickable = null;
    aliPayClickable.setOnClickListener(null);
    aliPayClickable = null;
    invoiceClickable.setOnClickListener(null);
    invoiceClickable = null;
    exitLoginClickable.setOnClickListener(null);
    exitLoginClickable = null;
    listenerHeardClickable.setOnClickListener(null);
    listenerHeardClickable = null;
  }
}
