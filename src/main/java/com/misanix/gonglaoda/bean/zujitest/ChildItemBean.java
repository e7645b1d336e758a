package com.misanix.gonglaoda.bean.zujitest;

/**
 * Footprint list goods row, under its day's GroupItemBean; built by the app, not parsed.
 * idTest is the goods id, price the formatted price.
 */
public class ChildItemBean extends Item {

    public static final int TYPE = 1;

    private String idTest;
    private String img;
    private String price;
    private String title;
    private String spuNumber;

    @Override
    public int getType() {
        return TYPE;
    }

    public String getIdTest() {
        return idTest;
    }

    public void setIdTest(String idTest) {
        this.idTest = idTest;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpuNumber() {
        return spuNumber;
    }

    public void setSpuNumber(String spuNumber) {
        this.spuNumber = spuNumber;
    }
}
