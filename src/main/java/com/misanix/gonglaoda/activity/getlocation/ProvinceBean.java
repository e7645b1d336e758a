/*
 * Three-level tree read from province.json: provinces hold cities, and cities hold district name
 * strings. ProvinceAdapter, CityAdapter and AreaAdapter each show one level.
 */
package com.misanix.gonglaoda.activity.getlocation;

import java.util.List;

/**
 * assets/province.json：{"sheng":[{"name":省,"city":[{"name":市,"area":[区,...]}]}]}
 */
public class ProvinceBean {
    /**
     * Only getters exist, so code using the tree can read it but not change it.
     */
    private List<ShengBean> sheng;

    public List<ShengBean> getSheng() {
        return sheng;
    }

    public static class ShengBean {
        private String name;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean {
            private String name;
            private List<String> area;

            public String getName() {
                return name;
            }

            public List<String> getArea() {
                return area;
            }
        }
    }
}
