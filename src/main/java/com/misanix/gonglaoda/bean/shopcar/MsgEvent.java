package com.misanix.gonglaoda.bean.shopcar;

/**
 * EventBus event from the cart adapter: whether every item is now selected (drives select-all).
 */
public class MsgEvent {

    private boolean flag;

    public MsgEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
