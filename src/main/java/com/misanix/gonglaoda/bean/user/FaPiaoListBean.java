/*
 * Read-only holder for a list of invoice records, reached through code, data and list; each row
 * carries company name, tax number, address, phone number, bank name, bank card number and an
 * invoice id. There are no setters, so rows are filled only by reflection, and a missing list
 * comes back as null rather than empty.
 */
package com.misanix.gonglaoda.bean.user;

import java.util.List;

public class FaPiaoListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String address;
            private String bankCardnumber;
            private String bankName;
            private String companyName;
            private String invoiceId;
            /**
             * isDefault and isSpecifical are plain ints rather than booleans, so each flag arrives
             * as a number and reads 0 when absent; this class gives no meaning to any value.
             */
            private int isDefault;
            private int isSpecifical;
            private String phoneNumber;
            private String taxNumber;

            public String getAddress() {
                return address;
            }

            public String getBankCardnumber() {
                return bankCardnumber;
            }

            public String getBankName() {
                return bankName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getInvoiceId() {
                return invoiceId;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public int getIsSpecifical() {
                return isSpecifical;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getTaxNumber() {
                return taxNumber;
            }
        }
    }
}
