/*
 * Connects the HuanHuoActivity screen to its layout. The constructor looks up each required view
 * by id and stores it in the matching activity field. For five clickable views it also installs a
 * debounced listener that forwards the click to the activity's onViewClicked. Those five views are
 * kept in private fields so that unbind can detach their listeners after the activity's own fields
 * are cleared. Construct on the UI thread and call unbind at most once, because a second unbind
 * throws.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class HuanHuoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private HuanHuoActivity target;

  /**
   * Kept separately from target.titleBack because unbind nulls the activity fields before it
   * removes listeners. The four view fields below serve the same purpose for their views.
   */
  private View titleBackView;

  private View yuanyinRlView;

  private View changePictureView;

  private View addressRlView;

  private View sendBtnView;

  @UiThread
  public HuanHuoActivity_ViewBinding(HuanHuoActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuanHuoActivity_ViewBinding(final HuanHuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, quoting the description string in its message.
    // A failure partway through leaves the fields assigned by earlier steps in place.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // All five listeners call the same onViewClicked, so the activity must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shopNum'", TextView.class);
    target.shopGuige = Utils.findRequiredViewAsType(source, R.id.shop_guige, "field 'shopGuige'", TextView.class);
    target.shenqingNum = Utils.findRequiredViewAsType(source, R.id.shenqing_num, "field 'shenqingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yuanyin_rl, "field 'yuanyinRl' and method 'onViewClicked'");
    target.yuanyinRl = Utils.castView(view, R.id.yuanyin_rl, "field 'yuanyinRl'", RelativeLayout.class);
    yuanyinRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvYuanyin is cast to EditText, so the element with this id must be an EditText or a
    // subclass; otherwise the typed lookup throws.
    target.tvYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tvYuanyin'", EditText.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.change_picture, "field 'changePicture' and method 'onViewClicked'");
    target.changePicture = Utils.castView(view, R.id.change_picture, "field 'changePicture'", ImageView.class);
    changePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_rl, "field 'addressRl' and method 'onViewClicked'");
    target.addressRl = Utils.castView(view, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    addressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYuanyinChange = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin_change, "field 'tvYuanyinChange'", TextView.class);
    target.huanRcyView = Utils.findRequiredViewAsType(source, R.id.huanRcyView, "field 'huanRcyView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuanHuoActivity target = this.target;
    // Reading target into a local and then clearing the field makes any later unbind fail here
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.shopIv = null;
    target.shopTitle = null;
    target.shopPrice = null;
    target.shopNum = null;
    target.shopGuige = null;
    target.shenqingNum = null;
    target.yuanyinRl = null;
    target.tvYuanyin = null;
    target.rvImgs = null;
    target.changePicture = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.addressRl = null;
    target.sendBtn = null;
    target.tvYuanyinChange = null;
    target.huanRcyView = null;

    // Listeners are removed after the activity fields are nulled, using the views cached at bind
    // time, so the views stop referencing the anonymous listeners that capture the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    yuanyinRlView.setOnClickListener(null);
    yuanyinRlView = null;
    changePictureView.setOnClickListener(null);
    changePictureView = null;
    addressRlView.setOnClickListener(null);
    addressRlView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
