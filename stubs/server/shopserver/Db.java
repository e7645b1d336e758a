/*
 * State of the shop backend's replacement (written from the app's calls; not the real backend):
 * the seed file loaded with Gson, plus what the calls change (tokens, cart, favourites,
 * footprints, orders). All access happens under the lock taken in ShopServer.handle.
 */
package shopserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.FileInputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Db {

    static Db db;

    // seed
    List<Category> categories;
    List<Brand> brands;
    List<Shop> shops;
    List<Goods> goods;
    List<Special> specials;
    List<SpecialOffer> specialOffers;
    List<Picture> pictures;
    List<Demand> demands;
    List<Customer> customers;
    Freight freight;
    List<Storage> storages;
    List<PayMode> payModes;
    List<GiftCertificate> giftCertificates;
    List<ShopCategory> shopCategories;
    List<Product> products;
    List<Evaluate> evaluates;
    List<DemandCategory> demandCategories;
    List<Artisan> artisans;

    // changed by the calls (may also be seeded)
    Map<String, Integer> tokens = new HashMap<>();
    List<CartLine> cart = new ArrayList<>();
    List<Mark> goodsFavourites = new ArrayList<>();
    List<Mark> shopFavourites = new ArrayList<>();
    List<Mark> footprints = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<CustomerGift> customerGifts = new ArrayList<>();
    Map<String, String> smsCodes = new HashMap<>();
    Map<String, byte[]> uploads = new HashMap<>();
    List<Feedback> feedbacks = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<Invoice> invoices = new ArrayList<>();
    List<Bank> banks = new ArrayList<>();
    List<BankCard> bankCards = new ArrayList<>();
    List<Income> incomes = new ArrayList<>();
    List<CashRecord> cashRecords = new ArrayList<>();
    List<AfterSale> afterSales = new ArrayList<>();
    List<IntegralGoods> integralGoods = new ArrayList<>();
    List<IntegralRecord> integralRecords = new ArrayList<>();
    int nextId = 1000;

    static void load(String file) throws Exception {
        Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8");
        db = new Gson().fromJson(in, Db.class);
        in.close();
    }

    int newId() {
        return ++nextId;
    }

    Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** True when category id is ancestor or equal to category catId. */
    boolean under(int catId, int ancestor) {
        for (Category c = category(catId); c != null; c = category(c.parentId)) {
            if (c.id == ancestor) {
                return true;
            }
        }
        return false;
    }

    Brand brand(int id) {
        for (Brand b : brands) {
            if (b.brandId == id) {
                return b;
            }
        }
        return null;
    }

    Shop shop(int id) {
        for (Shop s : shops) {
            if (s.shopId == id) {
                return s;
            }
        }
        return null;
    }

    Goods goods(int id) {
        for (Goods g : goods) {
            if (g.goodsId == id) {
                return g;
            }
        }
        return null;
    }

    Customer customerByMobile(String mobile) {
        for (Customer c : customers) {
            if (c.customerMobile.equals(mobile)) {
                return c;
            }
        }
        return null;
    }

    /** The product-level data of spuNumber; null when the seed has none. */
    Product product(String spuNumber) {
        for (Product p : products) {
            if (p.spuNumber.equals(spuNumber)) {
                return p;
            }
        }
        return null;
    }

    Customer customer(int id) {
        for (Customer c : customers) {
            if (c.customerId == id) {
                return c;
            }
        }
        return null;
    }

    Order order(String orderNumber) {
        for (Order o : orders) {
            if (o.orderNumber.equals(orderNumber)) {
                return o;
            }
        }
        return null;
    }

    GiftCertificate giftCertificate(int id) {
        for (GiftCertificate g : giftCertificates) {
            if (g.giftCertificateId == id) {
                return g;
            }
        }
        return null;
    }

    int count(List<Mark> marks, int customerId) {
        int n = 0;
        for (Mark k : marks) {
            if (k.customerId == customerId) {
                n++;
            }
        }
        return n;
    }

    int orders(int customerId, int status) {
        int n = 0;
        for (Order o : orders) {
            if (o.customerId == customerId && o.orderStatus == status) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- model

    /** parentId 0 = top level; three levels. */
    static class Category {
        int id;
        int parentId;
        String name;
        String img;
    }

    static class Brand {
        int brandId;
        String brandName;
        String brandLogo;
        String brandDescribe;
        int isBigBrand;
    }

    static class Shop {
        int shopId;
        String shopName;
        String shopLogo;
        String shopDescribe;
        int applicantStatus;
        int shopStatus;
        int shopCategoryId;
        String shopProvince;
        String shopCity;
        String shopCounty;
        String shopAddress;
        String businessLicense;
        String rejectionReason;
        String applicantName;
        String applicantMobile;
        String shopTelephone;
        String applicantEmail;
        String applicantIdNumber;
        String bankCard;
        String openingBank;
        String openingBankAddress;
        String bankHolder;
        String idCardFront;
        String idCardReverse;
        String createTime;
    }

    static class ShopCategory {
        int shopCategoryId;
        String shopCategoryName;
    }

    /** One sellable spec of a product; goods of one product share spuNumber. Prices in cents. */
    static class Goods {
        int goodsId;
        String spuNumber;
        String productName;
        String goodsName;
        String goodsSpec;
        String productImg;
        int categoryId;
        int brandId;
        int shopId;
        int currentPrice;
        int originalPrice;
        int stock;
        int soldOutGoods;
        int isNews;
        int isBoutique;
        int isPackage;
    }

    /** What the goods of one spuNumber share: the names of the spec's comma-separated parts, the HTML description. */
    static class Product {
        String spuNumber;
        List<String> specNames;
        String productDesc;
    }

    /** A review of a product (spuNumber), 1-5 stars; imgs are image names. */
    static class Evaluate {
        String spuNumber;
        int goodsId;
        int customerId;
        String customerNickname;
        String evaluateText;
        int evaluateStart;
        List<String> imgs;
        String createTime;
    }

    /** A flash-sale entry: goodsNum on sale, soldOut of them sold, at specialPrice. */
    static class Special {
        int goodsId;
        int specialOfferId;
        int specialPrice;
        int goodsNum;
        int soldOut;
    }

    static class SpecialOffer {
        int specialOfferId;
        String specialOfferName;
        String specialOfferImg;
        String startTime;
        String endTime;
    }

    static class Picture {
        int pictureId;
        int pictureCategoryId;
        String pictureName;
        String img;
    }

    /** Field names as the app reads them (served as is). */
    static class Demand {
        int demand_id;
        String demandName;
        String demandDescribe;
        int demandTimeLimit;
        int demandStatus;
        int demandCategoryId;
        int demandMoney;
        String demandNumber;
        int customerId;
        String province;
        String city;
        String county;
        String address;
        String createTime;
        Integer artisanId;
        String serviceTime;
        /** Image names, comma-separated. */
        String demandImg;
        String initiatorName;
        String initiatorMobile;
    }

    static class DemandCategory {
        int demandCategoryId;
        String demandCategoryName;
    }

    /** An artisan application; isAudit 0 waits for review, 1 approved, -1 rejected. artisanHeadImg is an image name. */
    static class Artisan {
        int artisanId;
        int customerId;
        String artisanName;
        String artisanMobile;
        String artisanHeadImg;
        String province;
        String city;
        String county;
        String address;
        String artisanDescribe;
        int demandCategoryId;
        int isAudit;
        String createTime;
    }

    /** Field names as the app reads them; customerHeadImg is an image name. */
    static class Customer {
        int customerId;
        String customerLoginName;
        String customerMobile;
        String customerPassword;
        String customerNickname;
        String customerSex;
        String customerHeadImg;
        int customerCategoryId;
        String memberLevelId;
        String memberLevelName;
        int customerReputation;
        int customerIntegral;
        int cashMoney;
        String adminCode;
        String shopId;
        String createTime;
        String alipayAccount;
        String customerRealName;
        Integer inviterId;
    }

    static class Feedback {
        int customerId;
        String feedText;
        String createTime;
    }

    static class CartLine {
        int shopCartId;
        int customerId;
        int goodsId;
        int goodsNumber;
    }

    /** A favourite or footprint: customer and goods (or shop) id. */
    static class Mark {
        int customerId;
        int id;
        String createTime;
    }

    /**
     * Status: 1 unpaid, 2 unsent, 3 sent, 4 done, 6 in production. Money in cents: amountPayable =
     * goods + freightMoney, realPay = amountPayable - discountsMoney (the coupon). type "1" one goods,
     * "2" from the cart, "3" points goods. modeOfPayment: the pay mode id once paid (paymentStatus 1). A shipped order
     * has expressCompany (the courier's code) and courierNumber.
     */
    static class Order {
        String orderNumber;
        int orderId;
        int customerId;
        int shopId;
        int orderStatus;
        String storageId;
        String addressId;
        int amountPayable;
        int freightMoney;
        int discountsMoney;
        int realPay;
        int isUseGift;
        String customerGiftId;
        int isInvoice;
        String invoiceId;
        String invoiceName;
        String invoiceMobile;
        String message;
        String type;
        int modeOfPayment;
        int paymentStatus;
        String createTime;
        String payTime;
        String expressCompany;
        String courierNumber;
        List<OrderLine> subList = new ArrayList<>();
    }

    /**
     * A return (exchange false) or exchange request for an order's goods: isAudit 0 waiting, 1 approved,
     * -1 rejected; status 0 new, 1 asks for the goods back, 4 the shop waits for them, 2 and 3 see AfterSaleApi.
     * refund in cents (returns only).
     */
    static class AfterSale {
        int id;
        boolean exchange;
        int customerId;
        String orderNumber;
        int goodsId;
        int goodsNumber;
        int refund;
        String cause;
        String address;
        int isAudit;
        int status;
        String number;
        String createTime;
        String expressCompany;
        String expressNumber;
    }

    /** One goods of an order: goodsPrice is the unit price paid, in cents. */
    static class OrderLine {
        int orderSublistId;
        int goodsId;
        int goodsNumber;
        int goodsPrice;
    }

    /** Freight in yuan, charged when the goods come to no more than fullPackage yuan (as the app reckons). */
    static class Freight {
        int freight;
        int fullPackage;
    }

    static class Storage {
        String storageId;
        String storageName;
        double longitude;
        double latitude;
    }

    /** A way to pay: id 1 Alipay, 2 WeChat, 5 credit (big customers). */
    static class PayMode {
        int id;
        String desc;
    }

    /** A coupon: giftCertificateValue off an order whose goods reach giftCertificateCondition; both in yuan. */
    static class GiftCertificate {
        int giftCertificateId;
        String giftCertificateName;
        int giftCertificateValue;
        int giftCertificateCondition;
        String gift_certificate_start;
        String gift_certificate_end;
        String productCategoryName;
        int giftCertificateNumber;
        int soldOutNumber;
    }

    /** A coupon a customer holds: giftCertificateStatus 0 unused, 1 used (expired is read from the end date). */
    static class CustomerGift {
        int customerGiftId;
        int customerId;
        int giftCertificateId;
        int giftCertificateStatus;
    }

    /** A shipping address; field names as the app reads them. isDefault 1 = the customer's default. */
    static class Address {
        int addressId;
        int customerId;
        String customerName;
        String customerMobile;
        String province;
        String city;
        String county;
        String address;
        int isDefault;
    }

    /** An invoice title: isSpecifical 0 ordinary, 1 VAT special (with the bank fields). */
    static class Invoice {
        int invoiceId;
        int customerId;
        String companyName;
        String taxNumber;
        int isDefault;
        int isSpecifical;
        String bankName;
        String bankCardnumber;
        String phoneNumber;
        String address;
    }

    /** A bank: the first digits (bin) of its cards' numbers. */
    static class Bank {
        String bin;
        String bankName;
    }

    static class BankCard {
        int customerId;
        String bankCard;
        String holderName;
        String holderMobile;
        String openingBank;
    }

    /** An income in cents: a distributor's share of a team member's order, or an artisan's pay for demand id. */
    static class Income {
        int customerId;
        String id;
        String orderNumber;
        String name;
        int income;
        String createTime;
    }

    /** A withdrawal in cents: status 0 pending, 1 done, -1 failed; accTargetName the bank or "支付宝". */
    static class CashRecord {
        String id;
        int customerId;
        int money;
        int status;
        String accNo;
        String accTargetName;
        String createTime;
    }

    /** A goods sold for theIntegral points each: integralGoodsNumber offered, soldOutNumber of them taken. */
    static class IntegralGoods {
        int integralGoodsId;
        int goodsId;
        int theIntegral;
        int integralGoodsNumber;
        int soldOutNumber;
    }

    /** Points a customer earned (type 1) or spent (type 2). */
    static class IntegralRecord {
        int customerId;
        int integral;
        int type;
        String description;
        String createTime;
    }
}
