/*
 * Connects AddressActivity's view fields to the views with matching ids under a root view. Clicks
 * on back, the three region rows, submit and the default check box go to target.onViewClicked.
 * unbind undoes this: it clears the target, nulls every field and removes the six click listeners,
 * using the view references kept here. A binding can be unbound only once; a second unbind throws.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misanix.gonglaoda.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Own references to the six clickable views, kept because unbind nulls the target's fields
   * before it detaches their listeners.
   */
  private View viewBack;
  private View viewAddressSubmit;
  private View viewAddressCheckBox;
  private View viewRlShen;
  private View viewRlShi;
  private View viewRlQu;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and fails with the field name if the
    // view is of another type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a fast
    // double tap reaches onViewClicked once. Each listener here passes the clicked view on, so
    // onViewClicked can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.addressProvinces = Utils.findRequiredViewAsType(source, R.id.address_provinces, "field 'addressProvinces'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shen, "field 'rlShen' and method 'onViewClicked'");
    target.rlShen = Utils.castView(view, R.id.rl_shen, "field 'rlShen'", RelativeLayout.class);
    viewRlShen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressCity = Utils.findRequiredViewAsType(source, R.id.address_city, "field 'addressCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shi, "field 'rlShi' and method 'onViewClicked'");
    target.rlShi = Utils.castView(view, R.id.rl_shi, "field 'rlShi'", RelativeLayout.class);
    viewRlShi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressArea = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'addressArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qu, "field 'rlQu' and method 'onViewClicked'");
    target.rlQu = Utils.castView(view, R.id.rl_qu, "field 'rlQu'", RelativeLayout.class);
    viewRlQu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_submit, "field 'addressSubmit' and method 'onViewClicked'");
    target.addressSubmit = Utils.castView(view, R.id.address_submit, "field 'addressSubmit'", TextView.class);
    viewAddressSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three tvNo views and the two inputs below are bound without listeners.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    target.tvNo3 = Utils.findRequiredViewAsType(source, R.id.tv_no3, "field 'tvNo3'", TextView.class);
    target.adressName = Utils.findRequiredViewAsType(source, R.id.adress_name, "field 'adressName'", EditText.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", EditText.class);
    // The check box gets a click listener, not a checked-change listener, so onViewClicked runs on
    // user taps but not on setChecked calls from code.
    view = Utils.findRequiredView(source, R.id.address_CheckBox, "field 'addressCheckBox' and method 'onViewClicked'");
    target.addressCheckBox = Utils.castView(view, R.id.address_CheckBox, "field 'addressCheckBox'", CheckBox.class);
    viewAddressCheckBox = view;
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
    AddressActivity target = this.target;
    // The binding is single-use: a second call finds the target already null and fails here,
    // before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.delete = null;
    target.addressProvinces = null;
    target.rlShen = null;
    target.addressCity = null;
    target.rlShi = null;
    target.addressArea = null;
    target.rlQu = null;
    target.address = null;
    target.addressSubmit = null;
    target.tvNo = null;
    target.tvNo2 = null;
    target.tvNo3 = null;
    target.adressName = null;
    target.addressPhone = null;
    target.addressCheckBox = null;

    // Removing the listeners breaks the link from the views to the anonymous listeners, which
    // capture the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddressSubmit.setOnClickListener(null);
    viewAddressSubmit = null;
    viewAddressCheckBox.setOnClickListener(null);
    viewAddressCheckBox = null;
    viewRlShen.setOnClickListener(null);
    viewRlShen = null;
    viewRlShi.setOnClickListener(null);
    viewRlShi = null;
    viewRlQu.setOnClickListener(null);
    viewRlQu = null;
  }
}
