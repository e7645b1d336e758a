/*
 * Implements the preview library's image loader with Glide: it loads the path into the given
 * ImageView and falls back to the no_image drawable when loading fails.
 */
package com.misanix.gonglaoda.adapter.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * 大图预览用Glide加载图片
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).error(R.mipmap.no_image).into(imageView);
    }
}
