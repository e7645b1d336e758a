/*
 * A ButterKnife view binding: the constructor finds each view of the inflated layout by id, casts
 * it to the field's type and stores it on the fragment. For the six clickable views it also
 * installs a debouncing listener that forwards to onViewClicked. unbind reverses all of this,
 * nulling the fragment's view fields and removing the listeners. ShopCarFragment gets this object
 * from ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.misanix.gonglaoda.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private ShopCarFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * own fields are nulled.
   */
  private View backClick;
  private View subtitleClick;
  private View allChekboxClick;
  private View tvGoToPayClick;
  private View tvSaveClick;
  private View tvDeleteClick;

  @UiThread
  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and cast for views that need no click listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subtitle, "field 'subtitle' and method 'onViewClicked'");
    target.subtitle = Utils.castView(view, R.id.subtitle, "field 'subtitle'", TextView.class);
    subtitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", LinearLayout.class);
    target.exListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'exListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.all_chekbox, "field 'allChekbox' and method 'onViewClicked'");
    target.allChekbox = Utils.castView(view, R.id.all_chekbox, "field 'allChekbox'", CheckBox.class);
    allChekboxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allQuanXuan = Utils.findRequiredViewAsType(source, R.id.all_quanXuan, "field 'allQuanXuan'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'tvGoToPay' and method 'onViewClicked'");
    target.tvGoToPay = Utils.castView(view, R.id.tv_go_to_pay, "field 'tvGoToPay'", TextView.class);
    tvGoToPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    target.shopcarBottomRL = Utils.findRequiredViewAsType(source, R.id.shopcar_bottom_RL, "field 'shopcarBottomRL'", RelativeLayout.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    target.cartEmptyLL = Utils.findRequiredViewAsType(source, R.id.cart_empty_LL, "field 'cartEmptyLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    // A second unbind throws rather than passing silently, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its callbacks check getView
    // before touching them.
    target.back = null;
    target.title = null;
    target.subtitle = null;
    target.topBar = null;
    target.exListView = null;
    target.allChekbox = null;
    target.allQuanXuan = null;
    target.tvTotalPrice = null;
    target.tvGoToPay = null;
    target.llInfo = null;
    target.tvShare = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.llShar = null;
    target.shopcarBottomRL = null;
    target.llCart = null;
    target.cartEmptyLL = null;

    // Removing the listeners drops their references to the fragment held through target.
    backClick.setOnClickListener(null);
    backClick = null;
    subtitleClick.setOnClickListener(null);
    subtitleClick = null;
    allChekboxClick.setOnClickListener(null);
    allChekboxClick = null;
    tvGoToPayClick.setOnClickListener(null);
    tvGoToPayClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
    tvDeleteClick.setOnClickListener(null);
    tvDeleteClick = null;
  }
}
