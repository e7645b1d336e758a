/*
 * Binds the order-detail screen's views into a ShowOrderActivity using Butter Knife: the
 * constructor looks up each view by id under a root view, casts it and stores it in the activity's
 * fields. Five of those views also get a debouncing click listener that forwards to the activity's
 * single onViewClicked handler. The binder keeps its own reference to each clickable view so that
 * unbind can later detach those listeners. unbind then clears every field it set and can run only
 * once per binder, because a second call finds the target already cleared and throws.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ShowOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. It is non-null from construction until unbind, and unbind uses
     * null here to detect a second call.
     */
    private ShowOrderActivity target;

    /**
     * These five fields hold only the views that got click listeners, so unbind can remove the
     * listeners even after the activity's own fields have been cleared.
     */
    private View titleBackView;
    private View kuaidiRlView;
    private View kefuBtnView;
    private View sendBtnView;
    private View saleReturnView;

    @UiThread
    public ShowOrderActivity_ViewBinding(ShowOrderActivity target) {
        // The decor view is the window's root, so every id in the activity's layout lies beneath
        // it. The content view must already be set when this runs, or the first required lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowOrderActivity_ViewBinding(final ShowOrderActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so one lookup serves both the field assignment and the
        // listener registration.
        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        // The view is fetched untyped first and then cast, because the same instance is also kept
        // in titleBackView and given a listener. The other clickable views follow the same three
        // steps.
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has posted
        // back from the previous one, so a quick double tap reaches onViewClicked only once. The
        // anonymous class holds the final target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each of the five listeners passes the clicked view itself, so a single handler
                // in the activity serves all of them.
                target.onViewClicked(v);
            }
        });
        // Non-clickable views need no local copy and are found and cast in one call.
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.kuaidiMsg = Utils.findRequiredViewAsType(source, R.id.kuaidi_msg, "field 'kuaidiMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kuaidi_rl, "field 'kuaidiRl' and method 'onViewClicked'");
        target.kuaidiRl = Utils.castView(view, R.id.kuaidi_rl, "field 'kuaidiRl'", RelativeLayout.class);
        kuaidiRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userMoble = Utils.findRequiredViewAsType(source, R.id.user_moble, "field 'userMoble'", TextView.class);
        target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_Address, "field 'userAddress'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.goodsList, "field 'goodsList'", RecyclerView.class);
        target.goodsOldPrice = Utils.findRequiredViewAsType(source, R.id.goods_old_price, "field 'goodsOldPrice'", TextView.class);
        target.goodsYunfei = Utils.findRequiredViewAsType(source, R.id.goods_yunfei, "field 'goodsYunfei'", TextView.class);
        target.goodsYouhui = Utils.findRequiredViewAsType(source, R.id.goods_youhui, "field 'goodsYouhui'", TextView.class);
        target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
        target.goodsNewPrice = Utils.findRequiredViewAsType(source, R.id.goods_new_price, "field 'goodsNewPrice'", TextView.class);
        target.goodsBianhao = Utils.findRequiredViewAsType(source, R.id.goods_bianhao, "field 'goodsBianhao'", TextView.class);
        target.goodsChuangjianTime = Utils.findRequiredViewAsType(source, R.id.goods_chuangjian_time, "field 'goodsChuangjianTime'", TextView.class);
        target.goodsFukuanTime = Utils.findRequiredViewAsType(source, R.id.goods_fukuan_time, "field 'goodsFukuanTime'", TextView.class);
        target.goodsFahuoTime = Utils.findRequiredViewAsType(source, R.id.goods_fahuo_time, "field 'goodsFahuoTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kefu_btn, "field 'kefuBtn' and method 'onViewClicked'");
        target.kefuBtn = Utils.castView(view, R.id.kefu_btn, "field 'kefuBtn'", TextView.class);
        kefuBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
        target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
        sendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.kuaidiImg = Utils.findRequiredViewAsType(source, R.id.kuaidi_img, "field 'kuaidiImg'", ImageView.class);
        target.addressImg = Utils.findRequiredViewAsType(source, R.id.address_img, "field 'addressImg'", ImageView.class);
        // This lookup has no type argument, so the field stays a plain View.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
        target.activityShowOrder = Utils.findRequiredViewAsType(source, R.id.activity_show_order, "field 'activityShowOrder'", RelativeLayout.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
        // The after-sale entry is the fifth and last view wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.saleReturn, "field 'saleReturn' and method 'onViewClicked'");
        target.saleReturn = Utils.castView(view, R.id.saleReturn, "field 'saleReturn'", TextView.class);
        saleReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to the end of the constructor, the remaining views are display fields and
        // layout containers only, and none of them gets a listener.
        target.saleRL = Utils.findRequiredViewAsType(source, R.id.sale_RL, "field 'saleRL'", RelativeLayout.class);
        target.goodsFaPiao = Utils.findRequiredViewAsType(source, R.id.goods_fa_piao, "field 'goodsFaPiao'", TextView.class);
        target.goodsFaPiaoInfo = Utils.findRequiredViewAsType(source, R.id.goods_fa_piao_info, "field 'goodsFaPiaoInfo'", TextView.class);
        target.geRenName = Utils.findRequiredViewAsType(source, R.id.ge_ren_name, "field 'geRenName'", TextView.class);
        target.geRenPhone = Utils.findRequiredViewAsType(source, R.id.ge_ren_phone, "field 'geRenPhone'", TextView.class);
        target.geRenLayout = Utils.findRequiredViewAsType(source, R.id.ge_ren_layout, "field 'geRenLayout'", LinearLayout.class);
        target.unitName = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'unitName'", TextView.class);
        target.unitShiBieNum = Utils.findRequiredViewAsType(source, R.id.unit_shi_bie_num, "field 'unitShiBieNum'", TextView.class);
        target.danWeiName = Utils.findRequiredViewAsType(source, R.id.dan_wei_name, "field 'danWeiName'", TextView.class);
        target.danWeiPhone = Utils.findRequiredViewAsType(source, R.id.dan_wei_phone, "field 'danWeiPhone'", TextView.class);
        target.faPiaoKaiHu = Utils.findRequiredViewAsType(source, R.id.fa_piao_kai_hu, "field 'faPiaoKaiHu'", TextView.class);
        target.faPiaoBankId = Utils.findRequiredViewAsType(source, R.id.fa_piao_bank_id, "field 'faPiaoBankId'", TextView.class);
        target.faPiaoTel = Utils.findRequiredViewAsType(source, R.id.fa_piao_tel, "field 'faPiaoTel'", TextView.class);
        target.daPiaoZhuCeAddress = Utils.findRequiredViewAsType(source, R.id.da_piao_zhu_ce_address, "field 'daPiaoZhuCeAddress'", TextView.class);
        target.faPiaoZhuanYongLayout = Utils.findRequiredViewAsType(source, R.id.fa_piao_zhuan_yong_layout, "field 'faPiaoZhuanYongLayout'", LinearLayout.class);
        target.danWeiLayout = Utils.findRequiredViewAsType(source, R.id.dan_wei_layout, "field 'danWeiLayout'", LinearLayout.class);
        target.faPiaoZongLayout = Utils.findRequiredViewAsType(source, R.id.fa_piao_zong_layout, "field 'faPiaoZongLayout'", LinearLayout.class);
        target.telLayout = Utils.findRequiredViewAsType(source, R.id.tel_layout, "field 'telLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowOrderActivity target = this.target;
        // A second unbind throws instead of silently doing nothing. This also stops the listener
        // teardown below from running on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other work, so an unbind that fails partway still
        // counts as done for this check.
        this.target = null;

        // Each field set in the constructor is nulled, including the five clickable views, so the
        // activity keeps no references to its old view tree.
        target.titleBack = null;
        target.titleBarTv = null;
        target.kuaidiMsg = null;
        target.kuaidiRl = null;
        target.userName = null;
        target.userMoble = null;
        target.userAddress = null;
        target.shopName = null;
        target.goodsList = null;
        target.goodsOldPrice = null;
        target.goodsYunfei = null;
        target.goodsYouhui = null;
        target.goodsNum = null;
        target.goodsNewPrice = null;
        target.goodsBianhao = null;
        target.goodsChuangjianTime = null;
        target.goodsFukuanTime = null;
        target.goodsFahuoTime = null;
        target.kefuBtn = null;
        target.sendBtn = null;
        target.titleBar = null;
        target.kuaidiImg = null;
        target.addressImg = null;
        target.view = null;
        target.bottom = null;
        target.activityShowOrder = null;
        target.orderStatus = null;
        target.saleReturn = null;
        target.saleRL = null;
        target.goodsFaPiao = null;
        target.goodsFaPiaoInfo = null;
        target.geRenName = null;
        target.geRenPhone = null;
        target.geRenLayout = null;
        target.unitName = null;
        target.unitShiBieNum = null;
        target.danWeiName = null;
        target.danWeiPhone = null;
        target.faPiaoKaiHu = null;
        target.faPiaoBankId = null;
        target.faPiaoTel = null;
        target.daPiaoZhuCeAddress = null;
        target.faPiaoZhuanYongLayout = null;
        target.danWeiLayout = null;
        target.faPiaoZongLayout = null;
        target.telLayout = null;

        // Each listener captures the activity. Clearing it stops a view that outlives this binding
        // from keeping the activity reachable, and also stops later clicks from calling
        // onViewClicked on an unbound activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        kuaidiRlView.setOnClickListener(null);
        kuaidiRlView = null;
        kefuBtnView.setOnClickListener(null);
        kefuBtnView = null;
        sendBtnView.setOnClickListener(null);
        sendBtnView = null;
        saleReturnView.setOnClickListener(null);
        saleReturnView = null;
    }
}
