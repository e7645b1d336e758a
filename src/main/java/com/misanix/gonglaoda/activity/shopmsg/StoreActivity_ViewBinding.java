/*
 * Connects StoreActivity to its layout for ButterKnife. The constructor looks up each annotated id
 * under a root view, checks its type and assigns it to the matching activity field. The ten
 * clickable views also get a DebouncingOnClickListener that forwards to onViewClicked, and each is
 * kept in a private field. unbind reverses this: it nulls the activity's fields, detaches the ten
 * listeners through the private fields, and can run only once per binding.
 */
package com.misanix.gonglaoda.activity.shopmsg;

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

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as already cleared.
   */
  private StoreActivity target;

  /**
   * These fields hold the ten clickable views so unbind can still reach them after the activity's
   * own fields are nulled.
   */
  private View view2131297541;

  private View view2131297477;

  private View view2131297421;

  private View view2131296775;

  private View view2131296393;

  private View view2131297245;

  private View view2131297380;

  private View view2131297479;

  private View view2131297474;

  private View view2131297484;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under the root,
    // naming the field and method from this string.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so a layout change of view type
    // fails here at bind time rather than later.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass. A second tap arriving before then, on this or any other bound
    // button, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.storeTopImg = Utils.findRequiredViewAsType(source, R.id.store_top_img, "field 'storeTopImg'", ImageView.class);
    // The logo is bound as an ImageView for Glide and is also clickable, so it follows the lookup,
    // cast, store and listener pattern.
    view = Utils.findRequiredView(source, R.id.store_logo_img, "field 'storeLogoImg' and method 'onViewClicked'");
    target.storeLogoImg = Utils.castView(view, R.id.store_logo_img, "field 'storeLogoImg'", ImageView.class);
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeShoucang = Utils.findRequiredViewAsType(source, R.id.store_shoucang, "field 'storeShoucang'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    // The collect container is bound as a RelativeLayout. The debounced listener keeps a quick
    // double tap from sending two collect requests.
    view = Utils.findRequiredView(source, R.id.shoucang_listener, "field 'shoucangListener' and method 'onViewClicked'");
    target.shoucangListener = Utils.castView(view, R.id.shoucang_listener, "field 'shoucangListener'", RelativeLayout.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeTop = Utils.findRequiredViewAsType(source, R.id.store_top, "field 'storeTop'", RelativeLayout.class);
    target.homeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'homeImg'", ImageView.class);
    target.storeHome = Utils.findRequiredViewAsType(source, R.id.store_home, "field 'storeHome'", TextView.class);
    // Home, all, hot and new tabs each bind their LinearLayout container, so a tap anywhere in the
    // tab reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'onViewClicked'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", LinearLayout.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.storeAll = Utils.findRequiredViewAsType(source, R.id.store_all, "field 'storeAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", LinearLayout.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rexiaoNum = Utils.findRequiredViewAsType(source, R.id.rexiao_num, "field 'rexiaoNum'", TextView.class);
    target.storeRexiao = Utils.findRequiredViewAsType(source, R.id.store_rexiao, "field 'storeRexiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rexiao, "field 'rexiao' and method 'onViewClicked'");
    target.rexiao = Utils.castView(view, R.id.rexiao, "field 'rexiao'", LinearLayout.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shangxinNum = Utils.findRequiredViewAsType(source, R.id.shangxin_num, "field 'shangxinNum'", TextView.class);
    target.storeShangxin = Utils.findRequiredViewAsType(source, R.id.store_shangxin, "field 'storeShangxin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shnagxin, "field 'shnagxin' and method 'onViewClicked'");
    target.shnagxin = Utils.castView(view, R.id.shnagxin, "field 'shnagxin'", LinearLayout.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Details, share and customer-service buttons get listeners like the others, even though their
    // cases in onViewClicked do nothing.
    view = Utils.findRequiredView(source, R.id.store_details, "field 'storeDetails' and method 'onViewClicked'");
    target.storeDetails = Utils.castView(view, R.id.store_details, "field 'storeDetails'", TextView.class);
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_share, "field 'storeShare' and method 'onViewClicked'");
    target.storeShare = Utils.castView(view, R.id.store_share, "field 'storeShare'", TextView.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_kefu, "field 'storeKefu' and method 'onViewClicked'");
    target.storeKefu = Utils.castView(view, R.id.store_kefu, "field 'storeKefu'", TextView.class);
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityStore = Utils.findRequiredViewAsType(source, R.id.activity_store, "field 'activityStore'", RelativeLayout.class);
    // The underline views are typed as plain View, so no cast is needed and findRequiredView alone
    // is enough.
    target.homeView = Utils.findRequiredView(source, R.id.home_view, "field 'homeView'");
    target.allView = Utils.findRequiredView(source, R.id.all_view, "field 'allView'");
    target.rexiaoView = Utils.findRequiredView(source, R.id.rexiao_view, "field 'rexiaoView'");
    target.shangxinView = Utils.findRequiredView(source, R.id.shangxin_view, "field 'shangxinView'");
    // The overlay that initView tints semi-transparent black.
    target.moSha = Utils.findRequiredViewAsType(source, R.id.mo_sha, "field 'moSha'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared first, so a second call sees null and throws.
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbinding. Any
    // later access to these fields in StoreActivity gets null.
    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.storeTopImg = null;
    target.storeLogoImg = null;
    target.storeName = null;
    target.storeShoucang = null;
    target.shoucang = null;
    target.shoucangListener = null;
    target.storeTop = null;
    target.homeImg = null;
    target.storeHome = null;
    target.home = null;
    target.allNum = null;
    target.storeAll = null;
    target.all = null;
    target.rexiaoNum = null;
    target.storeRexiao = null;
    target.rexiao = null;
    target.shangxinNum = null;
    target.storeShangxin = null;
    target.shnagxin = null;
    target.storeDetails = null;
    target.storeShare = null;
    target.storeKefu = null;
    target.activityStore = null;
    target.homeView = null;
    target.allView = null;
    target.rexiaoView = null;
    target.shangxinView = null;
    target.moSha = null;

    // Listeners are removed through the stored views, since the activity's fields are already
    // null. Clearing each listener breaks the reference from the view back to the activity.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
  }
}
