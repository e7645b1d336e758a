/*
 * Connects every @BindView field of a StoreDataActivity to the view with the matching id and sends
 * clicks on eight of those views to target.onViewClicked. Lookups start from a source view, which
 * is the window's decor view unless one is passed in, and a missing id or a wrong view type throws
 * at once. The clickable views are also kept in their own fields so unbind() can remove their
 * listeners after the activity's fields have been cleared. unbind() may run only once per binding.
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

public class StoreDataActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(); the null value is how a second unbind() is detected.
   */
  private StoreDataActivity target;

  /**
   * Eight views carry click listeners, and each is stored here because unbind() clears the
   * target's fields before it removes the listeners.
   */
  private View titleBackView;
  private View zhizhaoShowBtnView;
  private View shopAddressBtnView;
  private View changePhoneBtnView;
  private View emailBtnView;
  private View cardBtnView;
  private View kaihuhangAddressBtnView;
  private View sendBtnView;

  @UiThread
  public StoreDataActivity_ViewBinding(StoreDataActivity target) {
    // Uses the activity's decor view as the root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDataActivity_ViewBinding(final StoreDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks that the view really is a LinearLayout before assigning it and throws with
    // the field name if not.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // DebouncingOnClickListener drops a click that comes in while a previous click on a debounced
    // view is still pending, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.storeLogo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'storeLogo'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopType = Utils.findRequiredViewAsType(source, R.id.shop_type, "field 'shopType'", TextView.class);
    target.zhizhaoType = Utils.findRequiredViewAsType(source, R.id.zhizhao_type, "field 'zhizhaoType'", TextView.class);
    // Every button bound here, including this one, forwards to the same onViewClicked, which
    // branches on the view id.
    view = Utils.findRequiredView(source, R.id.zhizhao_show_btn, "field 'zhizhaoShowBtn' and method 'onViewClicked'");
    target.zhizhaoShowBtn = Utils.castView(view, R.id.zhizhao_show_btn, "field 'zhizhaoShowBtn'", TextView.class);
    zhizhaoShowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edShopInfoMsg = Utils.findRequiredViewAsType(source, R.id.ed_shop_info_msg, "field 'edShopInfoMsg'", EditText.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_address_btn, "field 'shopAddressBtn' and method 'onViewClicked'");
    target.shopAddressBtn = Utils.castView(view, R.id.shop_address_btn, "field 'shopAddressBtn'", RelativeLayout.class);
    shopAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edFarenName = Utils.findRequiredViewAsType(source, R.id.ed_faren_name, "field 'edFarenName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_phone_btn, "field 'changePhoneBtn' and method 'onViewClicked'");
    target.changePhoneBtn = Utils.castView(view, R.id.change_phone_btn, "field 'changePhoneBtn'", RelativeLayout.class);
    changePhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edGuhua = Utils.findRequiredViewAsType(source, R.id.ed_guhua, "field 'edGuhua'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_btn, "field 'emailBtn' and method 'onViewClicked'");
    target.emailBtn = Utils.castView(view, R.id.email_btn, "field 'emailBtn'", RelativeLayout.class);
    emailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edCardNumber = Utils.findRequiredViewAsType(source, R.id.ed_card_number, "field 'edCardNumber'", EditText.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_btn, "field 'cardBtn' and method 'onViewClicked'");
    target.cardBtn = Utils.castView(view, R.id.card_btn, "field 'cardBtn'", RelativeLayout.class);
    cardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edBankCard = Utils.findRequiredViewAsType(source, R.id.ed_bankCard, "field 'edBankCard'", EditText.class);
    target.edKaihuhangName = Utils.findRequiredViewAsType(source, R.id.ed_kaihuhang_name, "field 'edKaihuhangName'", EditText.class);
    target.kaihuhangAddress = Utils.findRequiredViewAsType(source, R.id.kaihuhang_address, "field 'kaihuhangAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kaihuhang_address_btn, "field 'kaihuhangAddressBtn' and method 'onViewClicked'");
    target.kaihuhangAddressBtn = Utils.castView(view, R.id.kaihuhang_address_btn, "field 'kaihuhangAddressBtn'", RelativeLayout.class);
    kaihuhangAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAddressDetails = Utils.findRequiredViewAsType(source, R.id.ed_address_details, "field 'edAddressDetails'", EditText.class);
    target.edChikaName = Utils.findRequiredViewAsType(source, R.id.ed_chika_name, "field 'edChikaName'", EditText.class);
    // The send button follows the same pattern; its click ends in StoreDataActivity.send().
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound last; after this line every field of the target refers to a live
    // view.
    target.activityStoreData = Utils.findRequiredViewAsType(source, R.id.activity_store_data, "field 'activityStoreData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDataActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding no longer refers to the activity even if a
    // later step fails.
    this.target = null;

    // All 28 view fields are set to null so the activity no longer points at its views.
    target.titleBack = null;
    target.titleBarTv = null;
    target.storeLogo = null;
    target.shopName = null;
    target.shopType = null;
    target.zhizhaoType = null;
    target.zhizhaoShowBtn = null;
    target.edShopInfoMsg = null;
    target.shopAddress = null;
    target.shopAddressBtn = null;
    target.edAddress = null;
    target.edFarenName = null;
    target.phone = null;
    target.changePhoneBtn = null;
    target.edGuhua = null;
    target.email = null;
    target.emailBtn = null;
    target.edCardNumber = null;
    target.cardNumber = null;
    target.cardBtn = null;
    target.edBankCard = null;
    target.edKaihuhangName = null;
    target.kaihuhangAddress = null;
    target.kaihuhangAddressBtn = null;
    target.edAddressDetails = null;
    target.edChikaName = null;
    target.sendBtn = null;
    target.activityStoreData = null;

    // Each listener captures the target, so removing it stops the views from keeping the activity
    // reachable once the view fields are gone.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    zhizhaoShowBtnView.setOnClickListener(null);
    zhizhaoShowBtnView = null;
    shopAddressBtnView.setOnClickListener(null);
    shopAddressBtnView = null;
    changePhoneBtnView.setOnClickListener(null);
    changePhoneBtnView = null;
    emailBtnView.setOnClickListener(null);
    emailBtnView = null;
    cardBtnView.setOnClickListener(null);
    cardBtnView = null;
    kaihuhangAddressBtnView.setOnClickListener(null);
    kaihuhangAddressBtnView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
