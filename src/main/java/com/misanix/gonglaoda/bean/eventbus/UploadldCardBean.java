package com.misanix.gonglaoda.bean.eventbus;

/**
 * EventBus event posted after the ID card images were uploaded; text is shown as the status.
 */
public class UploadldCardBean {

    private String text;

    public UploadldCardBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
