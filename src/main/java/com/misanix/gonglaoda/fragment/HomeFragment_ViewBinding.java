/*
 * Connects a HomeFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view in source by its R.id, casts it to the field's type and
 * stores it on the fragment. Sixteen of those views also get a click listener that forwards to
 * target.onViewClicked, and this object keeps them in its own fields. unbind must be called once;
 * after it, the fragment's view fields are null and those listeners are removed. Any failed lookup
 * throws during construction, so a layout missing one of these ids cannot be bound at all.
 */
package com.misanix.gonglaoda.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

/**
 * Holds the fragment and the clickable views so that unbind can undo exactly what the constructor
 * set up; one instance serves one bind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to reject a
   * second call.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove its click listener; each of these fields holds the view found
   * for the id in the matching constructor block, home_dingwei for this one.
   */
  private View view2131296781;

  /**
   * Holds the iv_msg view so that its listener can be removed later.
   */
  private View view2131296867;

  private View view2131296795;

  private View view2131296792;

  private View view2131296898;

  private View view2131296785;

  private View view2131296780;

  private View view2131296800;

  private View view2131296777;

  private View view2131296911;

  private View view2131296905;

  private View view2131297252;

  private View view2131297253;

  private View view2131297254;

  private View view2131297255;

  private View view2131297256;

  /**
   * Must run on the main thread because it reads views and sets listeners on them. source is the
   * root to search, and target is the fragment whose fields are filled.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast View so the same object can be cast into
    // the fragment field and also kept for unbind.
    View view;
    // findRequiredViewAsType throws IllegalStateException when tv_city is absent or is not a
    // TextView; the quoted text is used only in that message.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // For clickable views, lookup and cast are split because the listener and unbind need the
    // plain View.
    view = Utils.findRequiredView(source, R.id.home_dingwei, "field 'homeDingwei' and method 'onViewClicked'");
    target.homeDingwei = Utils.castView(view, R.id.home_dingwei, "field 'homeDingwei'", LinearLayout.class);
    view2131296781 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click's re-enable
    // has run on the main thread, so a quick double tap calls onViewClicked once. Every listener
    // here calls the same method and passes the clicked view v, so one handler serves all sixteen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the fragment reachable until unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so taps on home_sousuo are not routed to onViewClicked by this
    // class.
    target.homeSousuo = Utils.findRequiredViewAsType(source, R.id.home_sousuo, "field 'homeSousuo'", LinearLayout.class);
    target.ivMsgTishi = Utils.findRequiredViewAsType(source, R.id.iv_msg_tishi, "field 'ivMsgTishi'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", RelativeLayout.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_RecyclerView, "field 'homeRecyclerView'", RecyclerView.class);
    // Stored as a plain View with no cast, so any view type with the home_view id is accepted.
    target.homeView = Utils.findRequiredView(source, R.id.home_view, "field 'homeView'");
    target.homeShowAll = Utils.findRequiredViewAsType(source, R.id.home_showAll, "field 'homeShowAll'", TextView.class);
    target.homeTimeLL = Utils.findRequiredViewAsType(source, R.id.home_time_LL, "field 'homeTimeLL'", LinearLayout.class);
    target.homeTimeShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_timeShop_RecyclerView, "field 'homeTimeShopRecyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.homeDingweiIv = Utils.findRequiredViewAsType(source, R.id.home_dingwei_iv, "field 'homeDingweiIv'", ImageView.class);
    // Same pattern as home_dingwei: look up, cast to ImageView, keep the View and attach the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.home_tejia, "field 'homeTejia' and method 'onViewClicked'");
    target.homeTejia = Utils.castView(view, R.id.home_tejia, "field 'homeTejia'", ImageView.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_showGengDuo, "field 'homeShowGengDuo' and method 'onViewClicked'");
    target.homeShowGengDuo = Utils.castView(view, R.id.home_showGengDuo, "field 'homeShowGengDuo'", TextView.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingpin_RL, "field 'jingpinRL' and method 'onViewClicked'");
    target.jingpinRL = Utils.castView(view, R.id.jingpin_RL, "field 'jingpinRL'", RelativeLayout.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with no listener, unlike home_showGengDuo above it.
    target.homeShowGengDuojingpin = Utils.findRequiredViewAsType(source, R.id.home_showGengDuojingpin, "field 'homeShowGengDuojingpin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_pinpai, "field 'homePinpai' and method 'onViewClicked'");
    target.homePinpai = Utils.castView(view, R.id.home_pinpai, "field 'homePinpai'", LinearLayout.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pinpaiRecyclerView = Utils.findRequiredViewAsType(source, R.id.pinpai_RecyclerView, "field 'pinpaiRecyclerView'", RecyclerView.class);
    target.homeShowAllXuQiu = Utils.findRequiredViewAsType(source, R.id.home_showAllXuQiu, "field 'homeShowAllXuQiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_XuQiu, "field 'homeXuQiu' and method 'onViewClicked'");
    target.homeXuQiu = Utils.castView(view, R.id.home_XuQiu, "field 'homeXuQiu'", LinearLayout.class);
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xueQiuRecyclerView = Utils.findRequiredViewAsType(source, R.id.xueQiu_RecyclerView, "field 'xueQiuRecyclerView'", RecyclerView.class);
    target.homeShowAllReXiao = Utils.findRequiredViewAsType(source, R.id.home_showAllReXiao, "field 'homeShowAllReXiao'", TextView.class);
    // Bound as a LinearLayout with no listener, unlike home_pinpai and home_XuQiu.
    target.homeReXiao = Utils.findRequiredViewAsType(source, R.id.home_ReXiao, "field 'homeReXiao'", LinearLayout.class);
    // The rexiao text views are bound in the order 1, 2, 4, then 3 and 5 further down. Each lookup
    // is independent, so the order only decides which missing id is reported first.
    target.rexiao1 = Utils.findRequiredViewAsType(source, R.id.rexiao_1, "field 'rexiao1'", TextView.class);
    target.rexiao2 = Utils.findRequiredViewAsType(source, R.id.rexiao_2, "field 'rexiao2'", TextView.class);
    target.rexiao4 = Utils.findRequiredViewAsType(source, R.id.rexiao_4, "field 'rexiao4'", TextView.class);
    target.rexiaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.rexiao_RecyclerView, "field 'rexiaoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_time_shopShowAll, "field 'homeTimeShopShowAll' and method 'onViewClicked'");
    target.homeTimeShopShowAll = Utils.castView(view, R.id.home_time_shopShowAll, "field 'homeTimeShopShowAll'", RelativeLayout.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refreshLayout is bound as a SmartRefreshLayout; a different view type with this id makes the
    // cast fail.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_Edit, "field 'homeEdit' and method 'onViewClicked'");
    target.homeEdit = Utils.castView(view, R.id.home_Edit, "field 'homeEdit'", TextView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The jp_2 children are bound, but no jp_2 container is looked up or given a listener, unlike
    // jp_1 and jp_3.
    target.jp2Title = Utils.findRequiredViewAsType(source, R.id.jp_2_title, "field 'jp2Title'", TextView.class);
    target.jp2Msg = Utils.findRequiredViewAsType(source, R.id.jp_2_msg, "field 'jp2Msg'", TextView.class);
    target.jp2Iv = Utils.findRequiredViewAsType(source, R.id.jp_2_iv, "field 'jp2Iv'", ImageView.class);
    target.jp3Title = Utils.findRequiredViewAsType(source, R.id.jp_3_title, "field 'jp3Title'", TextView.class);
    target.jp3Msg = Utils.findRequiredViewAsType(source, R.id.jp_3_msg, "field 'jp3Msg'", TextView.class);
    target.jp3Iv = Utils.findRequiredViewAsType(source, R.id.jp_3_iv, "field 'jp3Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jp_3, "field 'jp3' and method 'onViewClicked'");
    target.jp3 = Utils.castView(view, R.id.jp_3, "field 'jp3'", RelativeLayout.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jp1Title = Utils.findRequiredViewAsType(source, R.id.jp_1_title, "field 'jp1Title'", TextView.class);
    target.jp1Iv = Utils.findRequiredViewAsType(source, R.id.jp_1_iv, "field 'jp1Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jp_1, "field 'jp1' and method 'onViewClicked'");
    target.jp1 = Utils.castView(view, R.id.jp_1, "field 'jp1'", LinearLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rexiao3 = Utils.findRequiredViewAsType(source, R.id.rexiao_3, "field 'rexiao3'", TextView.class);
    target.rexiao5 = Utils.findRequiredViewAsType(source, R.id.rexiao_5, "field 'rexiao5'", TextView.class);
    // Each of the five rexiao_iv images gets its own listener; all of them lead to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rexiao_iv1, "field 'rexiaoIv1' and method 'onViewClicked'");
    target.rexiaoIv1 = Utils.castView(view, R.id.rexiao_iv1, "field 'rexiaoIv1'", ImageView.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rexiao_iv2, "field 'rexiaoIv2' and method 'onViewClicked'");
    target.rexiaoIv2 = Utils.castView(view, R.id.rexiao_iv2, "field 'rexiaoIv2'", ImageView.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rexiao_iv3, "field 'rexiaoIv3' and method 'onViewClicked'");
    target.rexiaoIv3 = Utils.castView(view, R.id.rexiao_iv3, "field 'rexiaoIv3'", ImageView.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rexiao_iv4, "field 'rexiaoIv4' and method 'onViewClicked'");
    target.rexiaoIv4 = Utils.castView(view, R.id.rexiao_iv4, "field 'rexiaoIv4'", ImageView.class);
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rexiao_iv5, "field 'rexiaoIv5' and method 'onViewClicked'");
    target.rexiaoIv5 = Utils.castView(view, R.id.rexiao_iv5, "field 'rexiaoIv5'", ImageView.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a FrameLayout with no listener.
    target.rlFragmentContainer = Utils.findRequiredViewAsType(source, R.id.rl_fragment_container, "field 'rlFragmentContainer'", FrameLayout.class);
  }

  /**
   * An override of unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target null and throws, so unbind can run only once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the instance counts as unbound from this point on.
    this.target = null;

    // Nulling every field the constructor set means the fragment no longer holds the old view
    // tree; any HomeFragment code that reads these fields after unbind gets null.
    target.tvCity = null;
    target.homeDingwei = null;
    target.homeSousuo = null;
    target.ivMsgTishi = null;
    target.tvMsg = null;
    target.ivMsg = null;
    target.convenientBanner = null;
    target.homeRecyclerView = null;
    target.homeView = null;
    target.homeShowAll = null;
    target.homeTimeLL = null;
    target.homeTimeShopRecyclerView = null;
    target.titleBar = null;
    target.homeDingweiIv = null;
    target.homeTejia = null;
    target.homeShowGengDuo = null;
    target.jingpinRL = null;
    target.homeShowGengDuojingpin = null;
    target.homePinpai = null;
    target.pinpaiRecyclerView = null;
    target.homeShowAllXuQiu = null;
    target.homeXuQiu = null;
    target.xueQiuRecyclerView = null;
    target.homeShowAllReXiao = null;
    target.homeReXiao = null;
    target.rexiao1 = null;
    target.rexiao2 = null;
    target.rexiao4 = null;
    target.rexiaoRecyclerView = null;
    target.homeTimeShopShowAll = null;
    target.refreshLayout = null;
    target.homeEdit = null;
    target.jp2Title = null;
    target.jp2Msg = null;
    target.jp2Iv = null;
    target.jp3Title = null;
    target.jp3Msg = null;
    target.jp3Iv = null;
    target.jp3 = null;
    target.jp1Title = null;
    target.jp1Iv = null;
    target.jp1 = null;
    target.rexiao3 = null;
    target.rexiao5 = null;
    target.rexiaoIv1 = null;
    target.rexiaoIv2 = null;
    target.rexiaoIv3 = null;
    target.rexiaoIv4 = null;
    target.rexiaoIv5 = null;
    target.rlFragmentContainer = null;

    // Each listener captured target, so removing it cuts the link from the view back to the
    // fragment. The listener must be cleared before the field is nulled, or the call would
    // dereference null.
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    // A completed constructor sets each of these fields unconditionally, so none of them is null
    // here on the first call.
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
  }
}
