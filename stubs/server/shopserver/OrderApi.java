/*
 * Order calls of the shop backend's replacement (written from the app's calls; not the real
 * backend): the order confirmation's freight, storage, session check and coupons, and the order
 * itself.
 *
 *   GET  system/getFreight/                                  data {freight, fullPackage} (yuan)
 *   POST storage/locateStorage (longitute, latitude)         data.storage_id (nearest; first without a place)
 *   GET  user/verifyCustomer?username                        200, or 401 when it is not the session's customer
 *   GET  personal/getCustomerGift/{status}/{page}/{size}/{customerId}
 *                                                            data.pageList (status 0 unused, 1 used, -1 expired)
 *   POST order/save (JSON SaveOrderBean)                     data {orderNumber, orderId, realPay}
 *
 * order/save prices each line itself (the flash-sale price when the app sends it and enough is
 * left, else the goods' price), adds the freight, takes off the coupon, and reserves the stock; an
 * order from the cart ("type" 2) takes its goods out of the cart. The new order waits for payment.
 * A points order ("type" 3) is paid at once in points (PointsApi.redeem), refused when they are short.
 * The address, and an invoice title if one is asked for, must be the customer's own.
 * A refused order answers code 401 with the reason: the app's Retrofit callback hands only 200, 401,
 * -2 and -3 to the screen, which shows the message.
 */
package shopserver;

import static shopserver.ShopServer.GSON;
import static shopserver.ShopServer.err;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("system/getFreight", OrderApi::freight);
        r.put("storage/locateStorage", OrderApi::storage);
        r.put("user/verifyCustomer", OrderApi::verifyCustomer);
        r.put("personal/getCustomerGift", OrderApi::customerGifts);
        r.put("order/save", OrderApi::save);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Object freight(ShopServer.Req r) {
        return ok("查询成功", m("freight", Db.db.freight.freight, "fullPackage", Db.db.freight.fullPackage));
    }

    /** The storage nearest to the given place; the first one when the app knows no place. */
    static Object storage(ShopServer.Req r) {
        Db.Storage best = Db.db.storages.get(0);
        if (r.p("longitute") != null && r.p("latitude") != null) {
            double lng = Double.parseDouble(r.p("longitute"));
            double lat = Double.parseDouble(r.p("latitude"));
            for (Db.Storage s : Db.db.storages) {
                if (Math.hypot(s.longitude - lng, s.latitude - lat)
                        < Math.hypot(best.longitude - lng, best.latitude - lat)) {
                    best = s;
                }
            }
        }
        return ok("查询成功", m("storage_id", best.storageId, "storageName", best.storageName));
    }

    /** Whether the session still belongs to the customer who logged in as username. */
    static Object verifyCustomer(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null || !(c.customerLoginName.equals(r.p("username")) || c.customerMobile.equals(r.p("username")))) {
            return err(401, "登录已失效，请重新登录");
        }
        return ok("验证成功", null);
    }

    static int status(Db.CustomerGift g) {
        if (g.giftCertificateStatus == 1) {
            return 1;
        }
        return Db.db.giftCertificate(g.giftCertificateId).gift_certificate_end.compareTo(now()) < 0 ? -1 : 0;
    }

    /** The session's coupons in the given status, paged. No customer: code 401. */
    static Object customerGifts(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return err(401, "请先登录");
        }
        List<Object> list = new ArrayList<>();
        for (Db.CustomerGift g : Db.db.customerGifts) {
            if (g.customerId == c.customerId && status(g) == r.seg(0)) {
                Db.GiftCertificate cert = Db.db.giftCertificate(g.giftCertificateId);
                list.add(m("customerGiftId", g.customerGiftId, "giftCertificateId", cert.giftCertificateId,
                        "giftCertificateName", cert.giftCertificateName,
                        "giftCertificateValue", cert.giftCertificateValue,
                        "giftCertificateCondition", cert.giftCertificateCondition,
                        "giftCertificateStatus", status(g),
                        "gift_certificate_start", cert.gift_certificate_start,
                        "gift_certificate_end", cert.gift_certificate_end));
            }
        }
        return ok("查询成功", ShopServer.page(list, r.seg(1), r.seg(2)));
    }

    /** A text field of the order body, null when absent or empty. */
    static String text(JsonObject b, String name) {
        JsonElement e = b.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    /** The flash sale the goods is on at the price the app sent, with n left; else null. */
    static Db.Special flashSale(int goodsId, String price, int n) {
        for (Db.Special s : Db.db.specials) {
            if (s.goodsId == goodsId && String.valueOf(s.specialPrice).equals(price) && s.goodsNum - s.soldOut >= n) {
                return s;
            }
        }
        return null;
    }

    static Object save(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db db = Db.db;
        JsonObject b = GSON.fromJson(r.body, JsonObject.class);
        Db.Order o = new Db.Order();
        o.addressId = text(b, "addressId");
        boolean ownAddress = false;
        for (Db.Address a : db.addresses) {
            ownAddress |= a.customerId == c.customerId && String.valueOf(a.addressId).equals(o.addressId);
        }
        if (!ownAddress) {
            return err(401, "请选择收货地址");
        }
        if (b.get("goodsList") == null || b.getAsJsonArray("goodsList").size() == 0) {
            return err(401, "请选择商品");
        }
        int goodsMoney = 0;
        boolean allPackage = true;
        List<Db.Special> sales = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("goodsList")) {
            JsonObject j = e.getAsJsonObject();
            Db.Goods g = db.goods(j.get("goodsId").getAsInt());
            int n = j.get("goodsNumber").getAsInt();
            if (g == null || n < 1) {
                return err(401, "商品不存在");
            }
            if (n > g.stock) {
                return err(401, g.goodsName + " 库存不足");
            }
            Db.Special sale = flashSale(g.goodsId, text(j, "goodsPrice"), n);
            Db.OrderLine l = new Db.OrderLine();
            l.goodsId = g.goodsId;
            l.goodsNumber = n;
            l.goodsPrice = sale == null ? g.currentPrice : sale.specialPrice;
            o.subList.add(l);
            sales.add(sale);
            goodsMoney += l.goodsPrice * n;
            allPackage &= g.isPackage == 1;
        }
        Db.CustomerGift gift = null;
        o.isUseGift = b.get("isUseGift") == null ? 0 : b.get("isUseGift").getAsInt();
        if (o.isUseGift == 1) {
            for (Db.CustomerGift g : db.customerGifts) {
                if (g.customerId == c.customerId && String.valueOf(g.customerGiftId).equals(text(b, "customerGiftId"))) {
                    gift = g;
                }
            }
            if (gift == null || status(gift) != 0) {
                return err(401, "优惠券不可用");
            }
            Db.GiftCertificate cert = db.giftCertificate(gift.giftCertificateId);
            if (goodsMoney < cert.giftCertificateCondition * 100) {
                return err(401, "商品未满" + cert.giftCertificateCondition + "元，不能使用此优惠券");
            }
            o.customerGiftId = String.valueOf(gift.customerGiftId);
            o.discountsMoney = cert.giftCertificateValue * 100;
        }
        o.isInvoice = b.get("isInvoice") == null ? 0 : b.get("isInvoice").getAsInt();
        if (o.isInvoice == 1) {
            o.invoiceId = text(b, "invoiceId");
            o.invoiceName = text(b, "invoiceName");
            o.invoiceMobile = text(b, "invoiceMobile");
            boolean ownInvoice = false;
            for (Db.Invoice t : db.invoices) {
                ownInvoice |= t.customerId == c.customerId && String.valueOf(t.invoiceId).equals(o.invoiceId);
            }
            if (o.invoiceId == null ? o.invoiceMobile == null : !ownInvoice) {
                return err(401, "请填写发票信息");
            }
        }
        o.freightMoney = allPackage || goodsMoney > db.freight.fullPackage * 100 ? 0 : db.freight.freight * 100;
        o.amountPayable = goodsMoney + o.freightMoney;
        o.realPay = Math.max(0, o.amountPayable - o.discountsMoney);
        if ("3".equals(text(b, "type"))) {
            String refused = PointsApi.redeem(c, text(b, "customerGiftId"), o);
            if (refused != null) {
                return err(401, refused);
            }
        }

        for (int i = 0; i < o.subList.size(); i++) {
            Db.OrderLine l = o.subList.get(i);
            l.orderSublistId = db.newId();
            db.goods(l.goodsId).stock -= l.goodsNumber;
            if (sales.get(i) != null) {
                sales.get(i).soldOut += l.goodsNumber;
            }
        }
        if (gift != null) {
            gift.giftCertificateStatus = 1;
        }
        if ("2".equals(text(b, "type"))) {
            for (Iterator<Db.CartLine> it = db.cart.iterator(); it.hasNext(); ) {
                Db.CartLine line = it.next();
                for (Db.OrderLine l : o.subList) {
                    if (line.customerId == c.customerId && line.goodsId == l.goodsId) {
                        it.remove();
                        break;
                    }
                }
            }
        }
        o.orderId = db.newId();
        o.orderNumber = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.orderId;
        o.customerId = c.customerId;
        o.shopId = text(b, "shopId") == null ? db.goods(o.subList.get(0).goodsId).shopId : Integer.parseInt(text(b, "shopId"));
        o.orderStatus = 1;
        o.storageId = text(b, "storageId");
        o.message = text(b, "message");
        o.type = text(b, "type");
        o.createTime = now();
        db.orders.add(o);
        return ok("下单成功", m("orderNumber", o.orderNumber, "orderId", o.orderId, "realPay", o.realPay));
    }
}
