package com.misanix.gonglaoda.bean;

/**
 * EventBus event carrying the bank card picked for a withdrawal: bankId is the card number.
 */
public class BankInfoBean {

    private String bankId;
    private String bankName;
    private String holderName;

    public BankInfoBean(String bankId, String bankName, String holderName) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.holderName = holderName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getHolderName() {
        return holderName;
    }
}
