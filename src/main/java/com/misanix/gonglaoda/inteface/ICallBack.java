/*
 * Single-method callback that hands one String to its implementer through SearchAciton.
 */
package com.misanix.gonglaoda.inteface;

public interface ICallBack {

    void SearchAciton(String ss);
}
