/*
 * Binds views under a layout root to the fields of a MeFragment and sends clicks from twenty-two
 * of those views to the fragment's single onViewClicked method. The constructor looks up each id
 * under the given root. It stores each view, cast to its declared type, in the matching fragment
 * field. For the clickable ones, it also keeps the raw view in a private field and attaches a
 * listener. unbind() reverses this: it nulls the fragment's fields, then detaches each listener
 * through the private references. The constructor must run first, and unbind() may run only once
 * per instance.
 */
package com.misanix.gonglaoda.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

/**
 * Holds both the fragment it filled and its own references to every view that got a click
 * listener, so unbind() can still reach those views after the fragment's fields are cleared.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null here is how unbind() tells that bindings
   * were already cleared.
   */
  private MeFragment target;

  /**
   * These twenty-two fields mirror the clickable fragment fields one for one; unbind() nulls the
   * fragment's copies first, so these are the only handles left for removing listeners.
   */
  private View meIconView;
  private View meMsgView;
  private View meNameView;
  private View meVipView;
  private View meDaifukuanView;
  private View meDaifahuoView;
  private View meDaipingjiaView;
  private View meTuihuanView;
  private View meAllDingdanView;
  private View meGuanggaoweiView;
  private View meShangpingShoucangView;
  private View meDianpuShoucangView;
  private View meZujiView;
  private View meQianbaoView;
  private View meJifenView;
  private View meYouhuiquanView;
  private View meXuqiuView;
  private View meKaidianView;
  private View meHelpView;
  private View meShezhiView;
  private View meShouyiView;
  private View meRunningView;

  /**
   * Must run on the UI thread; source is the root that every id is looked up under, usually the
   * inflated fragment layout.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the uncast result of the lookup so the same object
    // can be cast into the fragment field, stored privately and given a listener.
    View view;
    // Display-only views use the combined lookup-and-cast call; the quoted description only feeds
    // the error message if the id is absent or the view has another type.
    target.meTopImg = Utils.findRequiredViewAsType(source, R.id.me_top_img, "field 'meTopImg'", ImageView.class);
    // Clickable views take three steps: a required lookup, a typed cast into the fragment field,
    // then a listener; the description names both the field and the method so a failure points at
    // either.
    view = Utils.findRequiredView(source, R.id.me_icon, "field 'meIcon' and method 'onViewClicked'");
    target.meIcon = Utils.castView(view, R.id.me_icon, "field 'meIcon'", ImageView.class);
    meIconView = view;
    // The debouncing listener filters rapid repeated clicks before handing off to doClick, so a
    // double tap does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so the fragment must branch
        // on v.getId(); e.g. a tap on the view with id me_msg arrives as an ImageView whose id is
        // R.id.me_msg.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_msg, "field 'meMsg' and method 'onViewClicked'");
    target.meMsg = Utils.castView(view, R.id.me_msg, "field 'meMsg'", ImageView.class);
    meMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_name, "field 'meName' and method 'onViewClicked'");
    target.meName = Utils.castView(view, R.id.me_name, "field 'meName'", TextView.class);
    meNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_vip, "field 'meVip' and method 'onViewClicked'");
    target.meVip = Utils.castView(view, R.id.me_vip, "field 'meVip'", TextView.class);
    meVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // meOpenVip sits beside meVip in the layout order but gets no listener, so taps on it never
    // reach onViewClicked.
    target.meOpenVip = Utils.findRequiredViewAsType(source, R.id.me_openVip, "field 'meOpenVip'", TextView.class);
    // The four order-state entries and the all-orders entry below are LinearLayouts; the cast
    // would fail at bind time if the layout changed their element type.
    view = Utils.findRequiredView(source, R.id.me_daifukuan, "field 'meDaifukuan' and method 'onViewClicked'");
    target.meDaifukuan = Utils.castView(view, R.id.me_daifukuan, "field 'meDaifukuan'", LinearLayout.class);
    meDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_daifahuo, "field 'meDaifahuo' and method 'onViewClicked'");
    target.meDaifahuo = Utils.castView(view, R.id.me_daifahuo, "field 'meDaifahuo'", LinearLayout.class);
    meDaifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_daipingjia, "field 'meDaipingjia' and method 'onViewClicked'");
    target.meDaipingjia = Utils.castView(view, R.id.me_daipingjia, "field 'meDaipingjia'", LinearLayout.class);
    meDaipingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tuihuan, "field 'meTuihuan' and method 'onViewClicked'");
    target.meTuihuan = Utils.castView(view, R.id.me_tuihuan, "field 'meTuihuan'", LinearLayout.class);
    meTuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_all_dingdan, "field 'meAllDingdan' and method 'onViewClicked'");
    target.meAllDingdan = Utils.castView(view, R.id.me_all_dingdan, "field 'meAllDingdan'", LinearLayout.class);
    meAllDingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // meDan is bound only as a CardView container without a listener; its clickable children are
    // bound separately above.
    target.meDan = Utils.findRequiredViewAsType(source, R.id.me_dan, "field 'meDan'", CardView.class);
    // The promotional slot is an ImageView yet still routes clicks, so onViewClicked must handle
    // R.id.me_guanggaowei as well.
    view = Utils.findRequiredView(source, R.id.me_guanggaowei, "field 'meGuanggaowei' and method 'onViewClicked'");
    target.meGuanggaowei = Utils.castView(view, R.id.me_guanggaowei, "field 'meGuanggaowei'", ImageView.class);
    meGuanggaoweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_shangping_shoucang, "field 'meShangpingShoucang' and method 'onViewClicked'");
    target.meShangpingShoucang = Utils.castView(view, R.id.me_shangping_shoucang, "field 'meShangpingShoucang'", LinearLayout.class);
    meShangpingShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_dianpu_shoucang, "field 'meDianpuShoucang' and method 'onViewClicked'");
    target.meDianpuShoucang = Utils.castView(view, R.id.me_dianpu_shoucang, "field 'meDianpuShoucang'", LinearLayout.class);
    meDianpuShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_zuji, "field 'meZuji' and method 'onViewClicked'");
    target.meZuji = Utils.castView(view, R.id.me_zuji, "field 'meZuji'", LinearLayout.class);
    meZujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_qianbao, "field 'meQianbao' and method 'onViewClicked'");
    target.meQianbao = Utils.castView(view, R.id.me_qianbao, "field 'meQianbao'", LinearLayout.class);
    meQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_jifen, "field 'meJifen' and method 'onViewClicked'");
    target.meJifen = Utils.castView(view, R.id.me_jifen, "field 'meJifen'", LinearLayout.class);
    meJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_youhuiquan, "field 'meYouhuiquan' and method 'onViewClicked'");
    target.meYouhuiquan = Utils.castView(view, R.id.me_youhuiquan, "field 'meYouhuiquan'", LinearLayout.class);
    meYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here through meXuqiuImg the views are bound purely for display or styling; none of them
    // receives a click listener.
    target.meCard = Utils.findRequiredViewAsType(source, R.id.me_card, "field 'meCard'", CardView.class);
    target.meZhuangshiImg = Utils.findRequiredViewAsType(source, R.id.me_zhuangshi_img, "field 'meZhuangshiImg'", ImageView.class);
    target.meGongju = Utils.findRequiredViewAsType(source, R.id.me_gongju, "field 'meGongju'", RelativeLayout.class);
    target.meXuqiuImg = Utils.findRequiredViewAsType(source, R.id.me_xuqiu_img, "field 'meXuqiuImg'", ImageView.class);
    // The tool rows (xuqiu, kaidian, help, shezhi, shouyi) are RelativeLayouts whose image
    // children are bound separately, so a tap on the icon bubbles to the row's listener only if
    // the icon itself is not clickable.
    view = Utils.findRequiredView(source, R.id.me_xuqiu, "field 'meXuqiu' and method 'onViewClicked'");
    target.meXuqiu = Utils.castView(view, R.id.me_xuqiu, "field 'meXuqiu'", RelativeLayout.class);
    meXuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meKaidianImg = Utils.findRequiredViewAsType(source, R.id.me_kaidian_img, "field 'meKaidianImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_kaidian, "field 'meKaidian' and method 'onViewClicked'");
    target.meKaidian = Utils.castView(view, R.id.me_kaidian, "field 'meKaidian'", RelativeLayout.class);
    meKaidianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meHelpImg = Utils.findRequiredViewAsType(source, R.id.me_help_img, "field 'meHelpImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_help, "field 'meHelp' and method 'onViewClicked'");
    target.meHelp = Utils.castView(view, R.id.me_help, "field 'meHelp'", RelativeLayout.class);
    meHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meShezhiImg = Utils.findRequiredViewAsType(source, R.id.me_shezhi_img, "field 'meShezhiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_shezhi, "field 'meShezhi' and method 'onViewClicked'");
    target.meShezhi = Utils.castView(view, R.id.me_shezhi, "field 'meShezhi'", RelativeLayout.class);
    meShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id is spelled heard_RL in the layout resources, and the lookup only succeeds with that
    // exact spelling.
    target.heardRL = Utils.findRequiredViewAsType(source, R.id.heard_RL, "field 'heardRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.me_shouyi, "field 'meShouyi' and method 'onViewClicked'");
    target.meShouyi = Utils.castView(view, R.id.me_shouyi, "field 'meShouyi'", RelativeLayout.class);
    meShouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The counter TextViews and status images that follow are looked up once here; the fragment is
    // expected to write values into them after binding.
    target.kaidianTv = Utils.findRequiredViewAsType(source, R.id.kaidian_tv, "field 'kaidianTv'", TextView.class);
    target.goodsScNum = Utils.findRequiredViewAsType(source, R.id.goods_sc_num, "field 'goodsScNum'", TextView.class);
    target.shopScNum = Utils.findRequiredViewAsType(source, R.id.shop_sc_num, "field 'shopScNum'", TextView.class);
    target.zujiNum = Utils.findRequiredViewAsType(source, R.id.zuji_num, "field 'zujiNum'", TextView.class);
    target.sfType = Utils.findRequiredViewAsType(source, R.id.sf_type, "field 'sfType'", ImageView.class);
    target.daifu = Utils.findRequiredViewAsType(source, R.id.daifu, "field 'daifu'", ImageView.class);
    target.daifa = Utils.findRequiredViewAsType(source, R.id.daifa, "field 'daifa'", ImageView.class);
    target.daishou = Utils.findRequiredViewAsType(source, R.id.daishou, "field 'daishou'", ImageView.class);
    target.runningImg = Utils.findRequiredViewAsType(source, R.id.running_Img, "field 'runningImg'", ImageView.class);
    // The id uses a capital R (me_Running), unlike the lowercase ids around it; renaming either
    // side alone makes this required lookup throw.
    view = Utils.findRequiredView(source, R.id.me_Running, "field 'meRunning' and method 'onViewClicked'");
    target.meRunning = Utils.castView(view, R.id.me_Running, "field 'meRunning'", LinearLayout.class);
    meRunningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are the last lookups; any missing id before this point stops the constructor with an
    // exception, leaving later fragment fields unset and their listeners unattached.
    target.daifuTV = Utils.findRequiredViewAsType(source, R.id.daifuTV, "field 'daifuTV'", TextView.class);
    target.runningTV = Utils.findRequiredViewAsType(source, R.id.runningTV, "field 'runningTV'", TextView.class);
    target.daifaTV = Utils.findRequiredViewAsType(source, R.id.daifaTV, "field 'daifaTV'", TextView.class);
    target.daishouTV = Utils.findRequiredViewAsType(source, R.id.daishouTV, "field 'daishouTV'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, because only this method clears the fragment
   * fields and detaches the listeners set up in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means even a failure later in this method leaves the
    // binding marked as cleared.
    this.target = null;

    // Nulling all forty-six fields drops the fragment's hold on the old view tree, so those views
    // can be released while the fragment object lives on; any later field access by the fragment
    // sees null.
    target.meTopImg = null;
    target.meIcon = null;
    target.meMsg = null;
    target.meName = null;
    target.meVip = null;
    target.meOpenVip = null;
    target.meDaifukuan = null;
    target.meDaifahuo = null;
    target.meDaipingjia = null;
    target.meTuihuan = null;
    target.meAllDingdan = null;
    target.meDan = null;
    target.meGuanggaowei = null;
    target.meShangpingShoucang = null;
    target.meDianpuShoucang = null;
    target.meZuji = null;
    target.meQianbao = null;
    target.meJifen = null;
    target.meYouhuiquan = null;
    target.meCard = null;
    target.meZhuangshiImg = null;
    target.meGongju = null;
    target.meXuqiuImg = null;
    target.meXuqiu = null;
    target.meKaidianImg = null;
    target.meKaidian = null;
    target.meHelpImg = null;
    target.meHelp = null;
    target.meShezhiImg = null;
    target.meShezhi = null;
    target.heardRL = null;
    target.meShouyi = null;
    target.kaidianTv = null;
    target.goodsScNum = null;
    target.shopScNum = null;
    target.zujiNum = null;
    target.sfType = null;
    target.daifu = null;
    target.daifa = null;
    target.daishou = null;
    target.runningImg = null;
    target.meRunning = null;
    target.daifuTV = null;
    target.runningTV = null;
    target.daifaTV = null;
    target.daishouTV = null;

    // Listeners are removed through the private references because the fragment fields were just
    // nulled; each anonymous listener captured target, so leaving it attached would keep the
    // fragment reachable from the view.
    meIconView.setOnClickListener(null);
    meIconView = null;
    meMsgView.setOnClickListener(null);
    meMsgView = null;
    meNameView.setOnClickListener(null);
    meNameView = null;
    meVipView.setOnClickListener(null);
    meVipView = null;
    meDaifukuanView.setOnClickListener(null);
    meDaifukuanView = null;
    meDaifahuoView.setOnClickListener(null);
    meDaifahuoView = null;
    meDaipingjiaView.setOnClickListener(null);
    meDaipingjiaView = null;
    meTuihuanView.setOnClickListener(null);
    meTuihuanView = null;
    meAllDingdanView.setOnClickListener(null);
    meAllDingdanView = null;
    meGuanggaoweiView.setOnClickListener(null);
    meGuanggaoweiView = null;
    meShangpingShoucangView.setOnClickListener(null);
    meShangpingShoucangView = null;
    meDianpuShoucangView.setOnClickListener(null);
    meDianpuShoucangView = null;
    meZujiView.setOnClickListener(null);
    meZujiView = null;
    meQianbaoView.setOnClickListener(null);
    meQianbaoView = null;
    meJifenView.setOnClickListener(null);
    meJifenView = null;
    meYouhuiquanView.setOnClickListener(null);
    meYouhuiquanView = null;
    meXuqiuView.setOnClickListener(null);
    meXuqiuView = null;
    meKaidianView.setOnClickListener(null);
    meKaidianView = null;
    meHelpView.setOnClickListener(null);
    meHelpView = null;
    meShezhiView.setOnClickListener(null);
    meShezhiView = null;
    meShouyiView.setOnClickListener(null);
    meShouyiView = null;
    // The last pair follows the same order as the others: detach the listener first, then drop the
    // private reference, since the reference is needed for the detach call.
    meRunningView.setOnClickListener(null);
    meRunningView = null;
  }
}
