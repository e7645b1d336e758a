/*
 * Connects TuiHuoActivity's view fields to views looked up by id in a source view, and routes
 * clicks on four of them to onViewClicked; unbind undoes both. ButterKnife.bind in the activity
 * creates it. The four clickable views are kept so their listeners can be removed later.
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

public class TuiHuoActivity_ViewBinding implements Unbinder {
  private TuiHuoActivity target;

  /**
   * These four views received click listeners and are kept only so unbind can detach them.
   */
  private View titleBackView;

  private View yuanyinRlView;

  private View changePictureView;

  private View sendBtnView;

  /**
   * The one-argument form searches from the window's decor view, so any view in the activity's
   * layout can be found.
   */
  @UiThread
  public TuiHuoActivity_ViewBinding(TuiHuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiHuoActivity_ViewBinding(final TuiHuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the id is missing
    // from the source, so a layout without one of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws if it does not match.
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
    target.tuiRyView = Utils.findRequiredViewAsType(source, R.id.tuiRyView, "field 'tuiRyView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiHuoActivity target = this.target;
    // A second call throws because target is cleared first; the fields are released after that.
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
    target.sendBtn = null;
    target.tvYuanyinChange = null;
    target.tuiRyView = null;

    // Detaching the listeners stops later clicks from reaching the activity once it has been
    // unbound.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    yuanyinRlView.setOnClickListener(null);
    yuanyinRlView = null;
    changePictureView.setOnClickListener(null);
    changePictureView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
