/*
 * Loads a path or URL into an ImageView through GlideCircleTransform, and shows R.mipmap.no_image
 * if the load fails.
 */
package com.misanix.gonglaoda.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    public static void LoadCircleImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .centerCrop()
                .transform(new GlideCircleTransform(context))
                .error(R.mipmap.no_image)
                .into(imageView);
    }
}
