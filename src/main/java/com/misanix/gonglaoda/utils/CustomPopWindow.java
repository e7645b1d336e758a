/*
 * The builder only records a content view and a size, and create() turns them into a new
 * PopupWindow on each call. The wrapper itself exposes just showing below an anchor and
 * dismissing.
 */
package com.misanix.gonglaoda.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 用Builder创建的PopupWindow，点击外部消失
 */
public class CustomPopWindow {
    private PopupWindow popupWindow;

    private CustomPopWindow(View contentView, int width, int height) {
        // The final true makes the window focusable, so it takes focus from the screen below while
        // it is shown.
        popupWindow = new PopupWindow(contentView, width, height, true);
        // 设置背景后点击外部才能消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * 显示在anchor下方，偏移 xOff、yOff
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        // Returns itself so creation and showing can be chained.
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private View contentView;
        /**
         * Width and height stay 0 unless size() is called, and contentView stays null unless
         * setView() is called.
         */
        private int width;
        private int height;

        /**
         * PopupWindow只需要内容View，context不保存
         */
        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(contentView, width, height);
        }
    }
}
