/*
 * Narrows JiFenAllAdapter to records whose type equals TYPE_EXPEND, so type 1 records and any
 * other code are left out.
 */
package com.misanix.gonglaoda.adapter.income;

import android.content.Context;

import com.misanix.gonglaoda.bean.jifenShop.GetALLBean;

/**
 * 积分明细（支出）的Adapter：只显示支出的积分
 */
public class ZhiChuAdapter extends JiFenAllAdapter {

    public ZhiChuAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean accept(GetALLBean.DataBean bean) {
        return bean.getType() == TYPE_EXPEND;
    }
}
