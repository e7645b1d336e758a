package com.misanix.gonglaoda.bean.eventbus;

/**
 * EventBus event carrying a verified phone number back to the shop data screen.
 */
public class VerifyPhoneBean {

    private String phone;

    public VerifyPhoneBean(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
