/*
 * Binds OpenShopActivity's form views and click handlers to its layout. The constructor resolves
 * every required view under the source root, casts it to the declared widget type, and stores it
 * in the activity's field. Seven of these views also get a debouncing click listener: six call
 * onViewClicked(View), and the ivUp one calls the no-argument onViewClicked(). unbind clears the
 * activity's fields and detaches those seven listeners, so it must follow a completed constructor
 * and run only once.
 */
package com.misanix.gonglaoda.activity.me;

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
import com.misanix.gonglaoda.utils.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OpenShopActivity_ViewBinding implements Unbinder {
  private OpenShopActivity target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view; the activity's own
   * fields are cleared separately.
   */
  private View viewConfirm;
  private View viewShopFenlei;
  private View viewStoreLicense;
  private View viewTitleBack;
  private View viewAddressSelect;
  private View viewShopLogo;
  private View viewIvUp;

  @UiThread
  public OpenShopActivity_ViewBinding(OpenShopActivity target) {
    // Convenience form that searches from the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopActivity_ViewBinding(final OpenShopActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception that findRequiredView throws when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so changing the widget type in the
    // layout means changing this class too.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the activity's single handler has to branch on its id to
        // know which control fired.
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they are looked up and typed, with no listener attached.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.sendType = Utils.findRequiredViewAsType(source, R.id.send_type, "field 'sendType'", TextView.class);
    target.sendMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'sendMsg'", TextView.class);
    target.uploadLogo = Utils.findRequiredViewAsType(source, R.id.upload_logo, "field 'uploadLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onViewClicked'");
    target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", CircleImageView.class);
    viewIvUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other six clickable views, ivUp calls the no-argument onViewClicked, so the
        // activity needs both overloads.
        target.onViewClicked();
      }
    });
    // An editable input that the activity reads from; no listener is bound to it here.
    target.goodsBrand = Utils.findRequiredViewAsType(source, R.id.goods_brand, "field 'goodsBrand'", EditText.class);
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", TextView.class);
    // addressSelect is both a stored RelativeLayout field and a click target, routed to
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.address_select, "field 'addressSelect' and method 'onViewClicked'");
    target.addressSelect = Utils.castView(view, R.id.address_select, "field 'addressSelect'", RelativeLayout.class);
    viewAddressSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nuitAddress = Utils.findRequiredViewAsType(source, R.id.nuit_address, "field 'nuitAddress'", EditText.class);
    target.shopType = Utils.findRequiredViewAsType(source, R.id.shop_type, "field 'shopType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_fenlei, "field 'shopFenlei' and method 'onViewClicked'");
    target.shopFenlei = Utils.castView(view, R.id.shop_fenlei, "field 'shopFenlei'", RelativeLayout.class);
    viewShopFenlei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopInfo = Utils.findRequiredViewAsType(source, R.id.shop_info, "field 'shopInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.store_License, "field 'storeLicense' and method 'onViewClicked'");
    target.storeLicense = Utils.castView(view, R.id.store_License, "field 'storeLicense'", ImageView.class);
    viewStoreLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button goes to the same onViewClicked(View) handler as the other rows above.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_logo, "field 'shopLogo' and method 'onViewClicked'");
    target.shopLogo = Utils.castView(view, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    viewShopLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Root layout of the form, bound last and cleared in unbind like the rest.
    target.activityOpenShop = Utils.findRequiredViewAsType(source, R.id.activity_open_shop, "field 'activityOpenShop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenShopActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference listener views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that the guard trips on any later call.
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.sendType = null;
    target.sendMsg = null;
    target.uploadLogo = null;
    target.ivUp = null;
    target.goodsBrand = null;
    target.district = null;
    target.addressSelect = null;
    target.nuitAddress = null;
    target.shopType = null;
    target.shopFenlei = null;
    target.shopInfo = null;
    target.storeLicense = null;
    target.confirm = null;
    target.shopLogo = null;
    target.activityOpenShop = null;

    // Detaching each listener drops its reference to the activity before the view itself is
    // released.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewShopFenlei.setOnClickListener(null);
    viewShopFenlei = null;
    viewStoreLicense.setOnClickListener(null);
    viewStoreLicense = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewAddressSelect.setOnClickListener(null);
    viewAddressSelect = null;
    viewShopLogo.setOnClickListener(null);
    viewShopLogo = null;
    viewIvUp.setOnClickListener(null);
    viewIvUp = null;
  }
}
