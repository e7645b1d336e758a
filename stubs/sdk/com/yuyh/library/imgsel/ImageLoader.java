// Stand-in for the imgsel image-picker SDK, which no registry serves: only the members this app calls.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

/**
 * Draws a picture (by file path) into one of the picker's thumbnails.
 */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
