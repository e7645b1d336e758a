// Stand-in for the Umeng push SDK, which no registry serves: only the members this app calls.
package com.umeng.message;

/**
 * Result of registering for push messages.
 */
public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
