/*
 * An immutable value whose constructor takes all seven address parts in a fixed order. Each part
 * is exposed through a getter, and there are no setters.
 */
package com.misanix.gonglaoda.bean.myorder;

/**
 * EventBus event carrying the delivery address picked for an order.
 */
public class OrderAddressEvenBean {

    private String addressId;
    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String address;

    /**
     * All arguments are positional Strings, so swapping two of them, such as city and county,
     * still compiles and is stored silently. None is checked for null or empty.
     */
    public OrderAddressEvenBean(String addressId, String consignee, String phone, String province,
                                String city, String county, String address) {
        this.addressId = addressId;
        this.consignee = consignee;
        this.phone = phone;
        this.province = province;
        this.city = city;
        this.county = county;
        this.address = address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }
}
