/*
 * Coupon and points calls of the shop backend's replacement (written from the app's calls; not the
 * real backend): the coupon centre, claiming a coupon, the points shop, a points item and the
 * customer's points history. The session's customer is the one the token names.
 *
 *   GET  giftCertificate/list/{page}/{size}/{customerId}     data.pageList (isReceive 1 when held; status -1 expired)
 *   GET  personal/receiveGift/{giftCertificateId}/{customerId}
 *                                                            {status, msg}: once per customer, while stock lasts
 *   GET  integralGoods/list/{page}/{size}                    data.pageList of points goods
 *   GET  integralGoods/getIntegralGoodsById/{id}             data {integralGoods, goods, productDesc}
 *   GET  pay/integralRedemption/{points}/{integralGoodsId}   200 when the customer has the points and some are left
 *   GET  personal/getCustomerIntegral                        data [{integral, type 1 earned / 2 spent, description, createTime}]
 *
 * order/save with type "3" pays in points through redeem(): customerGiftId names the points goods.
 */
package shopserver;

import static shopserver.ShopServer.err;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PointsApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("giftCertificate/list", PointsApi::coupons);
        r.put("personal/receiveGift", PointsApi::receive);
        r.put("integralGoods/list", PointsApi::goodsList);
        r.put("integralGoods/getIntegralGoodsById", PointsApi::goods);
        r.put("pay/integralRedemption", PointsApi::check);
        r.put("personal/getCustomerIntegral", PointsApi::history);
    }

    static boolean holds(Db.Customer c, int giftCertificateId) {
        for (Db.CustomerGift g : Db.db.customerGifts) {
            if (c != null && g.customerId == c.customerId && g.giftCertificateId == giftCertificateId) {
                return true;
            }
        }
        return false;
    }

    static boolean expired(Db.GiftCertificate g) {
        return g.gift_certificate_end.compareTo(OrderApi.now()) < 0;
    }

    static Object coupons(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Db.GiftCertificate g : Db.db.giftCertificates) {
            list.add(m("giftCertificateId", g.giftCertificateId, "giftCertificateName", g.giftCertificateName,
                    "productCategoryName", g.productCategoryName,
                    "giftCertificateStart", g.gift_certificate_start, "giftCertificateEnd", g.gift_certificate_end,
                    "giftCertificateNumber", g.giftCertificateNumber, "soldOutNumber", g.soldOutNumber,
                    "giftCertificateStatus", expired(g) ? -1 : 0, "isReceive", holds(r.customer(), g.giftCertificateId) ? 1 : 0));
        }
        return ok("查询成功", ShopServer.page(list, r.seg(0), r.seg(1)));
    }

    /** The app reads status, not code. */
    static Object receive(ShopServer.Req r) {
        Db.Customer c = r.customer();
        Db.GiftCertificate g = Db.db.giftCertificate(r.seg(0));
        String refused = c == null ? "请先登录" : g == null ? "优惠券不存在" : holds(c, g.giftCertificateId) ? "您已领取过该优惠券"
                : expired(g) ? "优惠券已过期" : g.soldOutNumber >= g.giftCertificateNumber ? "优惠券已领完" : null;
        if (refused != null) {
            return m("status", 401, "msg", refused);
        }
        Db.CustomerGift held = new Db.CustomerGift();
        held.customerGiftId = Db.db.newId();
        held.customerId = c.customerId;
        held.giftCertificateId = g.giftCertificateId;
        Db.db.customerGifts.add(held);
        g.soldOutNumber++;
        return m("status", 200, "msg", "领取成功");
    }

    static Db.IntegralGoods integralGoods(String id) {
        for (Db.IntegralGoods i : Db.db.integralGoods) {
            if (String.valueOf(i.integralGoodsId).equals(id)) {
                return i;
            }
        }
        return null;
    }

    static Object goodsList(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Db.IntegralGoods i : Db.db.integralGoods) {
            Db.Goods g = Db.db.goods(i.goodsId);
            list.add(m("integralGoodsId", i.integralGoodsId, "goodsName", g.goodsName, "theIntegral", i.theIntegral,
                    "productImg", ShopServer.img(g.productImg), "integralGoodsNumber", i.integralGoodsNumber, "soldOutNumber", i.soldOutNumber));
        }
        return ok("查询成功", ShopServer.page(list, r.seg(0), r.seg(1)));
    }

    /** integralGoodsNumber here is how many are left. */
    static Object goods(ShopServer.Req r) {
        Db.IntegralGoods i = integralGoods(r.seg[0]);
        if (i == null) {
            return err(401, "商品不存在");
        }
        Db.Goods g = Db.db.goods(i.goodsId);
        Db.Product p = Db.db.product(g.spuNumber);
        return ok("查询成功", m("integralGoods", m("integralGoodsId", i.integralGoodsId, "theIntegral", i.theIntegral,
                        "integralGoodsNumber", i.integralGoodsNumber - i.soldOutNumber),
                "goods", m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsSpec", g.goodsSpec,
                        "shopId", g.shopId, "spuNumber", g.spuNumber),
                "productDesc", m("productImg", ShopServer.img(g.productImg), "productDesc", p == null ? "" : p.productDesc)));
    }

    static String shortOf(Db.Customer c, Db.IntegralGoods i, int n) {
        return c == null ? "请先登录" : i == null ? "商品不存在" : i.integralGoodsNumber - i.soldOutNumber < n ? "库存不足"
                : c.customerIntegral < i.theIntegral * n ? "积分不足" : null;
    }

    static Object check(ShopServer.Req r) {
        String refused = shortOf(r.customer(), integralGoods(r.seg[1]), 1);
        return refused == null ? ok("可以兑换", null) : err(401, refused);
    }

    /** A points order: takes the points, counts the goods out and records the spending; else the reason. */
    static String redeem(Db.Customer c, String integralGoodsId, Db.Order o) {
        Db.IntegralGoods i = integralGoods(integralGoodsId);
        int n = o.subList.get(0).goodsNumber;
        String refused = shortOf(c, i, n);
        if (refused != null) {
            return refused;
        }
        c.customerIntegral -= i.theIntegral * n;
        i.soldOutNumber += n;
        Db.IntegralRecord rec = new Db.IntegralRecord();
        rec.customerId = c.customerId;
        rec.integral = i.theIntegral * n;
        rec.type = 2;
        rec.description = "兑换 " + Db.db.goods(i.goodsId).goodsName;
        rec.createTime = OrderApi.now();
        Db.db.integralRecords.add(0, rec);
        o.subList.get(0).goodsPrice = 0;
        o.amountPayable = o.realPay = o.freightMoney = o.discountsMoney = 0;
        o.orderStatus = 2;
        o.paymentStatus = 1;
        return null;
    }

    static Object history(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return err(401, "请先登录");
        }
        List<Object> list = new ArrayList<>();
        for (Db.IntegralRecord rec : Db.db.integralRecords) {
            if (rec.customerId == c.customerId) {
                list.add(m("integral", rec.integral, "type", rec.type, "description", rec.description, "createTime", rec.createTime));
            }
        }
        return ok("查询成功", list);
    }
}
