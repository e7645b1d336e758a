/*
 * Wraps one city name string, set by the constructor and replaceable through the setter.
 */
package com.misanix.gonglaoda.bean.home;

public class EvenCityBean {
    String cityNme;

    public String getCityNme() {
        return cityNme;
    }

    public void setCityNme(String cityNme) {
        this.cityNme = cityNme;
    }

    public EvenCityBean(String cityNme) {
        this.cityNme = cityNme;
    }
}
