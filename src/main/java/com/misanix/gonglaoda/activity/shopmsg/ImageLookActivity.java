/*
 * Image preview screen that reuses the library's preview activity and only swaps in this app's own
 * layout.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import com.previewlibrary.GPreviewActivity;
import com.misanix.gonglaoda.R;

public class ImageLookActivity extends GPreviewActivity {

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }

}
