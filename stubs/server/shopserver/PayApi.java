/*
 * Payment calls of the shop backend's replacement (written from the app's calls; not the real
 * backend).
 *
 *   GET  pay/payment                                         data.payModeList[{id, desc}]
 *   GET  pay/verPasswords?customerId&password                200 when password is the session's login password, else 401
 *   POST pay/payOrder (source, orderNumber, payment, spbillCreateIp)
 *        source 1 = a goods order of the session's customer, unpaid:
 *        payment 1 Alipay: data.data = the order string handed to the Alipay SDK (a stand-in: it never pays)
 *        payment 2 WeChat: data.data = {appid, partnerid, prepayid, noncestr, timestamp, package, sign}
 *                  for the WeChat SDK (no WeChat here, so it never pays)
 *        payment 5 credit, big customers only: takes realPay from customerReputation and marks the
 *                  order paid (status 2, waiting to ship)
 *        source 2 = a demand of the session's customer in talks (status 1), orderNumber its demandNumber,
 *                  the same pay modes; paid by credit, it is being solved (status 5)
 *        A refused payment answers code 401 with the reason (what the app's callbacks show).
 */
package shopserver;

import static shopserver.ShopServer.err;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;

import java.util.Map;
import java.util.UUID;

public class PayApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("pay/payment", PayApi::payment);
        r.put("pay/verPasswords", PayApi::verPasswords);
        r.put("pay/payOrder", PayApi::payOrder);
    }

    static Object payment(ShopServer.Req r) {
        return ok("查询成功", m("payModeList", Db.db.payModes));
    }

    static Object verPasswords(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        if (!c.customerPassword.equals(r.p("password"))) {
            return err(401, "密码错误");
        }
        return ok("验证成功", null);
    }

    /** The order is paid with the given pay mode and waits to ship. */
    static void paid(Db.Order o, int payment) {
        o.orderStatus = 2;
        o.paymentStatus = 1;
        o.modeOfPayment = payment;
        o.payTime = OrderApi.now();
    }

    static Object payOrder(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        if ("2".equals(r.p("source"))) {
            return payDemand(r, c);
        }
        if (!"1".equals(r.p("source"))) {
            return err(401, "不支持的支付来源");
        }
        Db.Order o = r.p("orderNumber") == null ? null : Db.db.order(r.p("orderNumber"));
        if (o == null || o.customerId != c.customerId) {
            return err(401, "订单不存在");
        }
        if (o.orderStatus != 1) {
            return err(401, "订单已支付");
        }
        Object reply = pay(r, c, o.orderNumber, o.realPay);
        if (reply == null) {
            paid(o, 5);
            return ok("支付成功", null);
        }
        return reply;
    }

    /** A demand of the session's customer in talks (status 1): paid, it is being solved (status 5). */
    static Object payDemand(ShopServer.Req r, Db.Customer c) {
        for (Db.Demand d : Db.db.demands) {
            if (d.demandNumber.equals(r.p("orderNumber")) && d.customerId == c.customerId) {
                if (d.demandStatus != 1) {
                    return err(401, "需求不在待支付状态");
                }
                Object reply = pay(r, c, d.demandNumber, d.demandMoney);
                if (reply == null) {
                    d.demandStatus = 5;
                    return ok("支付成功", null);
                }
                return reply;
            }
        }
        return err(401, "需求不存在");
    }

    /** The reply for the pay mode; null when the credit payment took the money (the caller marks it paid). */
    static Object pay(ShopServer.Req r, Db.Customer c, String number, int cents) {
        String yuan = String.format("%d.%02d", cents / 100, cents % 100);
        switch (r.i("payment", 0)) {
            case 1:
                return ok("下单成功", m("data", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no="
                        + number + "&total_amount=" + yuan + "&subject=order-" + number));
            case 2:
                return ok("下单成功", m("data", m("appid", "stand-in", "partnerid", "stand-in",
                        "prepayid", "wx" + number, "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay",
                        "sign", "stand-in")));
            case 5:
                if (c.customerCategoryId != 2) {
                    return err(401, "成为大客户可使用");
                }
                if (c.customerReputation < cents) {
                    return err(401, "信誉值不足");
                }
                c.customerReputation -= cents;
                return null;
            default:
                return err(401, "不支持的支付方式");
        }
    }
}
