/*
 * Connects the address editor's fields and its single click handler to the views of a layout, and
 * undoes that link. The constructor looks up each required view by id, stores it in the matching
 * activity field, and gives six clickable views a listener that forwards to onViewClicked. Those
 * six views are also kept here so unbind can detach their listeners. unbind nulls every field and
 * listener once; a second call throws.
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

public class EditorAddressActivity_ViewBinding implements Unbinder {
  private EditorAddressActivity target;

  /**
   * Kept only so unbind can remove the click listeners it installed.
   */
  private View backClickView;
  private View deleteClickView;
  private View addressSubmitClickView;
  private View rlShenClickView;
  private View rlShiClickView;
  private View rlQuClickView;

  @UiThread
  public EditorAddressActivity_ViewBinding(EditorAddressActivity target) {
    // Searches the activity's whole decor view, so the layout must already be set before binding,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorAddressActivity_ViewBinding(final EditorAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field and method from this text, if the id is missing
    // from the layout; a wrong view type fails the same way in castView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap does not, for example, submit the address twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.adressName = Utils.findRequiredViewAsType(source, R.id.adress_name, "field 'adressName'", EditText.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_submit, "field 'addressSubmit' and method 'onViewClicked'");
    target.addressSubmit = Utils.castView(view, R.id.address_submit, "field 'addressSubmit'", TextView.class);
    addressSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressCheckBox = Utils.findRequiredViewAsType(source, R.id.address_CheckBox, "field 'addressCheckBox'", CheckBox.class);
    target.addressProvinces = Utils.findRequiredViewAsType(source, R.id.address_provinces, "field 'addressProvinces'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shen, "field 'rlShen' and method 'onViewClicked'");
    target.rlShen = Utils.castView(view, R.id.rl_shen, "field 'rlShen'", RelativeLayout.class);
    rlShenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressCity = Utils.findRequiredViewAsType(source, R.id.address_city, "field 'addressCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shi, "field 'rlShi' and method 'onViewClicked'");
    target.rlShi = Utils.castView(view, R.id.rl_shi, "field 'rlShi'", RelativeLayout.class);
    rlShiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressArea = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'addressArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qu, "field 'rlQu' and method 'onViewClicked'");
    target.rlQu = Utils.castView(view, R.id.rl_qu, "field 'rlQu'", RelativeLayout.class);
    rlQuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    target.tvNo3 = Utils.findRequiredViewAsType(source, R.id.tv_no3, "field 'tvNo3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorAddressActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleBarTv = null;
    target.delete = null;
    target.titleBar = null;
    target.adressName = null;
    target.addressPhone = null;
    target.address = null;
    target.addressSubmit = null;
    target.addressCheckBox = null;
    target.addressProvinces = null;
    target.rlShen = null;
    target.addressCity = null;
    target.rlShi = null;
    target.addressArea = null;
    target.rlQu = null;
    target.tvNo = null;
    target.tvNo2 = null;
    target.tvNo3 = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    addressSubmitClickView.setOnClickListener(null);
    addressSubmitClickView = null;
    rlShenClickView.setOnClickListener(null);
    rlShenClickView = null;
    rlShiClickView.setOnClickListener(null);
    rlShiClickView = null;
    rlQuClickView.setOnClickListener(null);
    rlQuClickView = null;
  }
}
