/*
 * Connects SeleteTiXianActivity to its layout by finding each bound view by id, casting it to the
 * field's type and storing it in the activity. Eight of those views also get a debouncing click
 * listener that forwards to onViewClicked, and they are kept in this class's own fields so unbind
 * can remove the listeners later. unbind nulls every view field in the activity and every stored
 * view, and may run only once.
 */
package com.misanix.gonglaoda.activity.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class SeleteTiXianActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private SeleteTiXianActivity target;

    /**
     * This and the next seven fields keep the views that received click listeners: in declaration
     * order back, bianji, tixian_Alipay, tixian_BankCard, tixian_WXwallet, tv_bank_select,
     * et_price and ti_xian_submit. They are kept so unbind can detach those listeners.
     */
    private View view2131296417;

    private View view2131296440;

    private View view2131297545;

    private View view2131297546;

    private View view2131297547;

    private View view2131297588;

    private View view2131296659;

    private View view2131297515;

    /**
     * Uses the window's decor view as the root in which every id is searched.
     */
    @UiThread
    public SeleteTiXianActivity_ViewBinding(SeleteTiXianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeleteTiXianActivity_ViewBinding(final SeleteTiXianActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view: found, cast into the activity field,
        // remembered in this class and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        view2131296417 = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are found and cast in one call and are not kept here, since
        // unbind only needs to clear the activity's field.
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onViewClicked'");
        target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", RelativeLayout.class);
        view2131296440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tixian_Alipay, "field 'tixianAlipay' and method 'onViewClicked'");
        target.tixianAlipay = Utils.castView(view, R.id.tixian_Alipay, "field 'tixianAlipay'", RelativeLayout.class);
        view2131297545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tixian_BankCard, "field 'tixianBankCard' and method 'onViewClicked'");
        target.tixianBankCard = Utils.castView(view, R.id.tixian_BankCard, "field 'tixianBankCard'", RelativeLayout.class);
        view2131297546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tixian_WXwallet, "field 'tixianWXwallet' and method 'onViewClicked'");
        target.tixianWXwallet = Utils.castView(view, R.id.tixian_WXwallet, "field 'tixianWXwallet'", RelativeLayout.class);
        view2131297547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activitySeleteTiXian = Utils.findRequiredViewAsType(source, R.id.activity_selete_ti_xian, "field 'activitySeleteTiXian'", RelativeLayout.class);
        target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYuE'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bank_select, "field 'tvBankSelect' and method 'onViewClicked'");
        target.tvBankSelect = Utils.castView(view, R.id.tv_bank_select, "field 'tvBankSelect'", TextView.class);
        view2131297588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        // The amount field is clickable too, so tapping it reaches onViewClicked, which hides the
        // warning.
        view = Utils.findRequiredView(source, R.id.et_price, "field 'etPrice' and method 'onViewClicked'");
        target.etPrice = Utils.castView(view, R.id.et_price, "field 'etPrice'", EditText.class);
        view2131296659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ti_xian_submit, "field 'tiXianSubmit' and method 'onViewClicked'");
        target.tiXianSubmit = Utils.castView(view, R.id.ti_xian_submit, "field 'tiXianSubmit'", TextView.class);
        view2131297515 = view;
        // Because of debouncing, a quick double tap on the submit button calls onViewClicked once
        // rather than sending two withdrawals.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.baoJing = Utils.findRequiredViewAsType(source, R.id.bao_jing, "field 'baoJing'", TextView.class);
    }

    /**
     * Clears the activity's 15 view fields and detaches all eight click listeners, so neither the
     * activity nor this object keeps the views afterwards.
     */
    @Override
    @CallSuper
    public void unbind() {
        SeleteTiXianActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this instance counts as released from here on.
        this.target = null;

        target.back = null;
        target.titleBarTv = null;
        target.delete = null;
        target.bianji = null;
        target.titleBar = null;
        target.tixianAlipay = null;
        target.tixianBankCard = null;
        target.tixianWXwallet = null;
        target.activitySeleteTiXian = null;
        target.tvYuE = null;
        target.tvBankSelect = null;
        target.tv = null;
        target.etPrice = null;
        target.tiXianSubmit = null;
        target.baoJing = null;

        // Removing each listener drops that listener's reference to the activity; the stored view
        // is then released as well.
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
        view2131297545.setOnClickListener(null);
        view2131297545 = null;
        view2131297546.setOnClickListener(null);
        view2131297546 = null;
        view2131297547.setOnClickListener(null);
        view2131297547 = null;
        view2131297588.setOnClickListener(null);
        view2131297588 = null;
        view2131296659.setOnClickListener(null);
        view2131296659 = null;
        view2131297515.setOnClickListener(null);
        view2131297515 = null;
    }
}
