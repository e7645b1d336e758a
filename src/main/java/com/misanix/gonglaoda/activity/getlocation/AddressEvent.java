/*
 * Plain holder for a chosen province, city and district name; each field starts null and is set
 * only through its setter.
 */
package com.misanix.gonglaoda.activity.getlocation;

/**
 * 选择地区后通过EventBus发出的省、市、区
 */
public class AddressEvent {
    private String province;
    private String city;
    private String are;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAre() {
        return are;
    }

    public void setAre(String are) {
        this.are = are;
    }
}
