/*
 * Wraps a single email string, which is set by the constructor and can be replaced through the
 * setter.
 */
package com.misanix.gonglaoda.bean.eventbus;

public class VerifyEmailBean {
    String verifyEmail;

    public String getVerifyEmail() {
        return verifyEmail;
    }

    public void setVerifyEmail(String verifyEmail) {
        this.verifyEmail = verifyEmail;
    }

    public VerifyEmailBean(String verifyEmail) {
        this.verifyEmail = verifyEmail;
    }

}
