/*
 * Narrows JiFenAllAdapter to records whose type equals TYPE_INCOME, so records of type 2 or any
 * other code are left out.
 */
package com.misanix.gonglaoda.adapter.income;

import android.content.Context;

import com.misanix.gonglaoda.bean.jifenShop.GetALLBean;

/**
 * 积分明细（收入）的Adapter：只显示获得的积分
 */
public class ShouRuAdapter extends JiFenAllAdapter {

    public ShouRuAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean accept(GetALLBean.DataBean bean) {
        return bean.getType() == TYPE_INCOME;
    }
}
