/*
 * Wraps a single spec name string, which is set by the constructor and can be replaced through the
 * setter.
 */
package com.misanix.gonglaoda.bean.eventbus;

public class SpecListentBean {
    String specName;

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public SpecListentBean(String specName) {
        this.specName = specName;
    }

}
