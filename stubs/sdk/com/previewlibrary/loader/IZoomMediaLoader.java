// Stand-in for the previewlibrary SDK, which no registry serves: only the members this app calls.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture (by url or path) into the preview screen's ImageView; the app supplies it
 * through ZoomMediaLoader.getInstance().init(...).
 */
public interface IZoomMediaLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
