/*
 * Adds no behaviour to ScrollView; the two constructors allow creation from code and from XML.
 */
package com.misanix.gonglaoda.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 规格选择弹窗中规格过多时包裹规格列表的滚动容器
 */
public class XScrollView extends ScrollView {

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
