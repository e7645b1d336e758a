/*
 * Holds a unit name, a tax number, an int flag and an invoice id. The constructor sets all four
 * values and the setters can replace each one.
 */
package com.misanix.gonglaoda.bean.eventbus;

public class InvoiceBean {
    String unitName;
    String taxNumber;
    /**
     * Stored as an int rather than a boolean. Nothing in this class limits which values it may
     * take.
     */
    int isSpecifical;
    String invoiceId;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getIsSpecifical() {
        return isSpecifical;
    }

    public void setIsSpecifical(int isSpecifical) {
        this.isSpecifical = isSpecifical;
    }

    /**
     * The parameters follow the field order: unit name, tax number, flag, then invoice id.
     */
    public InvoiceBean(String unitName, String taxNumber, int isSpecifical, String invoiceId) {
        this.unitName = unitName;
        this.taxNumber = taxNumber;
        this.isSpecifical = isSpecifical;
        this.invoiceId = invoiceId;
    }

}
