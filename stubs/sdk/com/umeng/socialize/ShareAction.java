// Stand-in for the Umeng share SDK, which no registry serves: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Builds a share. There is no share service here: open() and share() report onStart and then
 * onError to the listener.
 */
public class ShareAction {

    /** The last share opened; with no share service it shows nowhere else. */
    public static ShareAction last;

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the share sheet; with no share service it fails for the first listed platform. */
    public void open() {
        last = this;
        fail(displayList.length > 0 ? displayList[0] : null);
    }

    /** Shares to the platform set with setPlatform; with no share service it fails. */
    public void share() {
        fail(platform);
    }

    public UMWeb getWeb() {
        return web;
    }

    private void fail(SHARE_MEDIA media) {
        if (listener != null) {
            listener.onStart(media);
            listener.onError(media, new Throwable("share service not available"));
        }
    }
}
