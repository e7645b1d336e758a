// Stand-in for the imgsel image-picker SDK, which no registry serves: only the members this app calls.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.graphics.Color;

/**
 * Picker options, made with ImgSelConfig.Builder.
 */
public class ImgSelConfig {

    public final ImageLoader loader;
    public final boolean multiSelect;
    public final int maxNum;
    public final String btnText;
    public final int btnTextColor;
    public final String title;
    public final int titleColor;
    public final boolean rememberSelected;
    public final boolean needCrop;
    public final boolean needCamera;

    private ImgSelConfig(Builder builder) {
        loader = builder.loader;
        multiSelect = builder.multiSelect;
        maxNum = builder.maxNum;
        btnText = builder.btnText;
        btnTextColor = builder.btnTextColor;
        title = builder.title;
        titleColor = builder.titleColor;
        rememberSelected = builder.rememberSelected;
        needCrop = builder.needCrop;
        needCamera = builder.needCamera;
    }

    public static class Builder {

        private final ImageLoader loader;
        private boolean multiSelect = true;
        private int maxNum = 9;
        private String btnText = "确定";
        private int btnTextColor = Color.WHITE;
        private String title = "图片";
        private int titleColor = Color.WHITE;
        private boolean rememberSelected = true;
        private boolean needCrop;
        private boolean needCamera = true;

        public Builder(Context context, ImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder btnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public Builder btnTextColor(int btnTextColor) {
            this.btnTextColor = btnTextColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}
