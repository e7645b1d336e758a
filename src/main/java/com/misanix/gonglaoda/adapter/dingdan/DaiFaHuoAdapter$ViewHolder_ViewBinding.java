/*
 * Connects each annotated field of DaiFaHuoAdapter.ViewHolder to its view inside an item layout
 * and later releases those references. The constructor looks up every listed view id in the given
 * source view and stores the result in the matching holder field. unbind clears the holder pointer
 * and then every field. The holder's constructor calls ButterKnife.bind, which leads here, so
 * binding happens on the UI thread with a layout that must hold every listed id, and unbind may
 * run only once per instance.
 */
package com.misanix.gonglaoda.adapter.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class DaiFaHuoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DaiFaHuoAdapter.ViewHolder target;

  /**
   * Binds eagerly: every lookup runs now, so a layout missing any listed id fails while the holder
   * is being built, not when a field is first used.
   */
  @UiThread
  public DaiFaHuoAdapter$ViewHolder_ViewBinding(DaiFaHuoAdapter.ViewHolder target, View source) {
    this.target = target;

    // viewNo is kept as a plain View, so findRequiredView needs no class and does no cast.
    target.viewNo = Utils.findRequiredView(source, R.id.view_no, "field 'viewNo'");
    // findRequiredViewAsType throws if the id is absent or the view cannot be cast to the given
    // class. The quoted field name only feeds that error message.
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.dianpuName = Utils.findRequiredViewAsType(source, R.id.dianpu_name, "field 'dianpuName'", TextView.class);
    target.dingdanType = Utils.findRequiredViewAsType(source, R.id.dingdan_type, "field 'dingdanType'", TextView.class);
    target.reNo = Utils.findRequiredViewAsType(source, R.id.re_no, "field 'reNo'", RelativeLayout.class);
    target.reOneShopImg = Utils.findRequiredViewAsType(source, R.id.re_one_shop_img, "field 'reOneShopImg'", RecyclerView.class);
    target.dingdanShopImg = Utils.findRequiredViewAsType(source, R.id.dingdan_shop_img, "field 'dingdanShopImg'", ImageView.class);
    target.reOneShopTitle = Utils.findRequiredViewAsType(source, R.id.re_one_shop_title, "field 'reOneShopTitle'", TextView.class);
    target.reOneShopPrice = Utils.findRequiredViewAsType(source, R.id.re_one_shop_price, "field 'reOneShopPrice'", TextView.class);
    target.reOneShopGuige = Utils.findRequiredViewAsType(source, R.id.re_one_shop_guige, "field 'reOneShopGuige'", TextView.class);
    target.reOneShopNumber = Utils.findRequiredViewAsType(source, R.id.re_one_shop_number, "field 'reOneShopNumber'", TextView.class);
    target.rlShopXiangqing = Utils.findRequiredViewAsType(source, R.id.rl_shop_xiangqing, "field 'rlShopXiangqing'", RelativeLayout.class);
    // Looked up as RelativeLayout to match the holder field's declared type, so the lookup class
    // must change together with that field.
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", RelativeLayout.class);
    target.reOneShopYunfei = Utils.findRequiredViewAsType(source, R.id.re_one_shop_yunfei, "field 'reOneShopYunfei'", TextView.class);
    target.reOneShopMoney = Utils.findRequiredViewAsType(source, R.id.re_one_shop_money, "field 'reOneShopMoney'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.reOneShopNumber2 = Utils.findRequiredViewAsType(source, R.id.re_one_shop_number2, "field 'reOneShopNumber2'", TextView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
    target.reOneShopPay = Utils.findRequiredViewAsType(source, R.id.re_one_shop_pay, "field 'reOneShopPay'", TextView.class);
    target.reOneShopQuxiao = Utils.findRequiredViewAsType(source, R.id.re_one_shop_quxiao, "field 'reOneShopQuxiao'", TextView.class);
    target.reOneShopKefu = Utils.findRequiredViewAsType(source, R.id.re_one_shop_kefu, "field 'reOneShopKefu'", TextView.class);
    target.reOneShop = Utils.findRequiredViewAsType(source, R.id.re_one_shop, "field 'reOneShop'", RelativeLayout.class);
    target.orderImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderImg_RecyclerView, "field 'orderImgRecyclerView'", RecyclerView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    target.shopNumber = Utils.findRequiredViewAsType(source, R.id.shop_number, "field 'shopNumber'", TextView.class);
    target.nowPay = Utils.findRequiredViewAsType(source, R.id.nowPay, "field 'nowPay'", TextView.class);
    target.quxiaoOrder = Utils.findRequiredViewAsType(source, R.id.quxiaoOrder, "field 'quxiaoOrder'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
    target.duoShopLayout = Utils.findRequiredViewAsType(source, R.id.duoShopLayout, "field 'duoShopLayout'", LinearLayout.class);
    target.rlNo2 = Utils.findRequiredViewAsType(source, R.id.rl_no2, "field 'rlNo2'", RelativeLayout.class);
  }

  /**
   * Releases the holder's view references so the holder no longer keeps the item views reachable
   * through these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    DaiFaHuoAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The pointer is cleared first and the local copy is used below, so the instance counts as
    // unbound even before the fields are nulled.
    this.target = null;

    // Each field nulled here mirrors one assignment in the constructor, so a binding added there
    // needs a matching line here.
    target.viewNo = null;
    target.ivNo = null;
    target.dianpuName = null;
    target.dingdanType = null;
    target.reNo = null;
    target.reOneShopImg = null;
    target.dingdanShopImg = null;
    target.reOneShopTitle = null;
    target.reOneShopPrice = null;
    target.reOneShopGuige = null;
    target.reOneShopNumber = null;
    target.rlShopXiangqing = null;
    target.llNo = null;
    target.reOneShopYunfei = null;
    target.reOneShopMoney = null;
    target.tvNo = null;
    target.reOneShopNumber2 = null;
    target.rlNo = null;
    target.reOneShopPay = null;
    target.reOneShopQuxiao = null;
    target.reOneShopKefu = null;
    target.reOneShop = null;
    target.orderImgRecyclerView = null;
    target.yunfei = null;
    target.price = null;
    target.tvNo2 = null;
    target.shopNumber = null;
    target.nowPay = null;
    target.quxiaoOrder = null;
    target.kefu = null;
    target.duoShopLayout = null;
    target.rlNo2 = null;
  }
}
