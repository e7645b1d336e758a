/*
 * Wires the views of SortShopFenLeiActivity into its fields by id. Clicks from the back button and
 * the three sort and filter bars go to the activity's onViewClicked. Each clickable view is kept
 * in its own field so unbind can detach its listener; unbind then nulls every activity field and
 * those views. The one-argument constructor searches the window's decor view, so the activity's
 * content must already be set.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class SortShopFenLeiActivity_ViewBinding implements Unbinder {
  private SortShopFenLeiActivity target;

  /**
   * These four View fields hold the clickable views whose listeners unbind removes; they stay set
   * until unbind.
   */
  private View view2131297541;

  private View view2131297289;

  private View view2131297276;

  private View view2131297283;

  @UiThread
  public SortShopFenLeiActivity_ViewBinding(SortShopFenLeiActivity target) {
    // Uses the decor view as the search root, since it contains the activity's content views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortShopFenLeiActivity_ViewBinding(final SortShopFenLeiActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are split so the found view can also be stored and given a listener; the
    // description string names both the field and the handler for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the tapped view, which is how one method serves all four clickable
        // views.
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // rl_zonghe, rl_jiage and rl_shaixuan repeat the back button's find, cast, store and listen
    // steps.
    view = Utils.findRequiredView(source, R.id.rl_zonghe, "field 'rlZonghe' and method 'onViewClicked'");
    target.rlZonghe = Utils.castView(view, R.id.rl_zonghe, "field 'rlZonghe'", LinearLayout.class);
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jiage, "field 'rlJiage' and method 'onViewClicked'");
    target.rlJiage = Utils.castView(view, R.id.rl_jiage, "field 'rlJiage'", LinearLayout.class);
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shaixuan, "field 'rlShaixuan' and method 'onViewClicked'");
    target.rlShaixuan = Utils.castView(view, R.id.rl_shaixuan, "field 'rlShaixuan'", LinearLayout.class);
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener and are only assigned; a missing id or wrong view type
    // throws here during binding.
    target.fenleiRv = Utils.findRequiredViewAsType(source, R.id.fenlei_rv, "field 'fenleiRv'", RecyclerView.class);
    target.ivZhonghe = Utils.findRequiredViewAsType(source, R.id.iv_zhonghe, "field 'ivZhonghe'", ImageView.class);
    target.ivJiageUp = Utils.findRequiredViewAsType(source, R.id.iv_jiage_up, "field 'ivJiageUp'", ImageView.class);
    target.ivJiageDown = Utils.findRequiredViewAsType(source, R.id.iv_jiage_down, "field 'ivJiageDown'", ImageView.class);
    target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    target.tvNo3 = Utils.findRequiredViewAsType(source, R.id.tv_no3, "field 'tvNo3'", TextView.class);
    target.tvNo1 = Utils.findRequiredViewAsType(source, R.id.tv_no_1, "field 'tvNo1'", TextView.class);
    target.tvNo22 = Utils.findRequiredViewAsType(source, R.id.tv_no2_2, "field 'tvNo22'", TextView.class);
    target.tvNo33 = Utils.findRequiredViewAsType(source, R.id.tv_no3_3, "field 'tvNo33'", TextView.class);
    target.rlJiageCheck = Utils.findRequiredViewAsType(source, R.id.rl_jiage_check, "field 'rlJiageCheck'", CheckBox.class);
    // viewNo is bound as a plain View, so no cast is made.
    target.viewNo = Utils.findRequiredView(source, R.id.view_no, "field 'viewNo'");
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    target.shaixuanRL = Utils.findRequiredViewAsType(source, R.id.shaixuan_RL, "field 'shaixuanRL'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortShopFenLeiActivity target = this.target;
    // A repeated unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.rlZonghe = null;
    target.rlJiage = null;
    target.rlShaixuan = null;
    target.fenleiRv = null;
    target.ivZhonghe = null;
    target.ivJiageUp = null;
    target.ivJiageDown = null;
    target.ivShaixuan = null;
    target.tvNo = null;
    target.tvNo2 = null;
    target.tvNo3 = null;
    target.tvNo1 = null;
    target.tvNo22 = null;
    target.tvNo33 = null;
    target.rlJiageCheck = null;
    target.viewNo = null;
    target.fresh = null;
    target.shaixuanRL = null;
    target.emptyLayout = null;

    // Listeners are removed before the stored views are released, because each listener holds the
    // activity as target and a later click would still call onViewClicked on it.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
  }
}
