/*
 * Builds a web share with a title, a description and a thumbnail, then opens the share panel
 * limited to four platforms. The listener shows a toast for success, failure or cancel.
 */
package com.misanix.gonglaoda.utils;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享：打开分享面板分享一个网页
 */
public class UMengUtils {

    /**
     * @param url         分享的网页地址
     * @param title       标题
     * @param description 描述
     * @param imageUrl    缩略图地址，为空时用 imageRes
     * @param imageRes    缩略图资源
     */
    public static void initShare(final Activity activity, String url, String title, String description, String imageUrl, int imageRes) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // A null or empty imageUrl falls back to the resource thumbnail.
        if (imageUrl == null || imageUrl.isEmpty()) {
            web.setThumb(new UMImage(activity, imageRes));
        } else {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        // The activity parameter is final so the anonymous listener can use it for its toasts.
        // open() shows the panel and returns at once, and the outcome arrives later through the
        // listener.
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    // Nothing is shown when sharing starts.
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .open();
    }
}
