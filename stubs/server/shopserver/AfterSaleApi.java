/*
 * After-sales calls of the shop backend's replacement (written from the app's calls; not the real
 * backend): the bought items that may ask for a return or an exchange, the requests made, one
 * request's detail and the return tracking number. All act on the customer of the token.
 * A request (Db.AfterSale) starts waiting for review (isAudit 0, status 0); the shop approves it
 * (isAudit 1) and asks for the goods back (status 1); the tracking number then makes it 4 (the shop
 * waits for the goods); a return ends on 2 (refund due) and 3 (done), an exchange on 2 (done);
 * isAudit -1 is a rejected request, which may be made again.
 *
 *   GET  order/orderSublistByCustomerId/{page}/{size}/{type}   data.pageList: type 0 the paid items but shipped ones, 1 those with a request
 *   GET  order/afterTypeInfo/{orderSublistId}                  data.map: the item, its request flags
 *   GET  order/getStatus/{orderNumber}/{goodsId}               data {exchangeStatus, isAudit, saleReturnStatus}
 *   GET  order/exchangeGoodsInfo/{orderNumber}/{goodsId}       data.list[]: the item with the order's address
 *   POST order/returnApplication (multipart)                   a return (refund in cents, at most what was paid)
 *   POST order/exchangeApplication (multipart)                 an exchange of a shipped item
 *   POST order/geGoodsInfo (orderNumber, goodsId, saleReturnId | exchangeId)   one request
 *   POST order/inserExpressInfo (expressNumber, expressCompany, saleReturnId | exchangeId)
 */
package shopserver;

import static shopserver.ShopServer.err;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AfterSaleApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("order/orderSublistByCustomerId", AfterSaleApi::sublists);
        r.put("order/afterTypeInfo", AfterSaleApi::typeInfo);
        r.put("order/getStatus", AfterSaleApi::status);
        r.put("order/exchangeGoodsInfo", AfterSaleApi::goodsInfo);
        r.put("order/returnApplication", AfterSaleApi::returnApplication);
        r.put("order/exchangeApplication", AfterSaleApi::exchangeApplication);
        r.put("order/geGoodsInfo", AfterSaleApi::detail);
        r.put("order/inserExpressInfo", AfterSaleApi::express);
    }

    /** The customer's latest request of that kind for the order's goods, or null. */
    static Db.AfterSale latest(Db.Customer c, String orderNumber, int goodsId, boolean exchange) {
        Db.AfterSale found = null;
        for (Db.AfterSale a : Db.db.afterSales) {
            if (a.customerId == c.customerId && a.orderNumber.equals(orderNumber) && a.goodsId == goodsId
                    && a.exchange == exchange) {
                found = a;
            }
        }
        return found;
    }

    /** The order lists' return flag of an item: 0 none, 1 under way, 3 done, -1 rejected. */
    static int returnFlag(Db.Order o, int goodsId) {
        Db.AfterSale a = latest(Db.db.customer(o.customerId), o.orderNumber, goodsId, false);
        return a == null ? 0 : a.isAudit == -1 ? -1 : a.status == 3 ? 3 : 1;
    }

    /** The customer's request of that id, or null. */
    static Db.AfterSale byId(Db.Customer c, String id) {
        for (Db.AfterSale a : Db.db.afterSales) {
            if (a.customerId == c.customerId && String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The order's line of that goods, or null. */
    static Db.OrderLine line(Db.Order o, int goodsId) {
        for (Db.OrderLine l : o.subList) {
            if (l.goodsId == goodsId) {
                return l;
            }
        }
        return null;
    }

    /** A paid order's line as the after-sales lists read it, with its latest return and exchange. */
    static Map<String, Object> row(Db.Customer c, Db.Order o, Db.OrderLine l) {
        Db.Goods g = Db.db.goods(l.goodsId);
        Db.AfterSale ret = latest(c, o.orderNumber, l.goodsId, false);
        Db.AfterSale ex = latest(c, o.orderNumber, l.goodsId, true);
        return m("orderNumber", o.orderNumber, "orderSublistId", String.valueOf(l.orderSublistId),
                "goods_id", String.valueOf(l.goodsId), "goodsName", g.goodsName, "productName", g.productName,
                "goodsSpec", g.goodsSpec, "goodsNumber", l.goodsNumber, "productImg", img(g.productImg),
                "payTime", o.payTime, "orderStatus", o.orderStatus,
                "isSaleReturnSublist", ret == null ? 0 : 1, "saleReturnId", ret == null ? "0" : String.valueOf(ret.id),
                "audit_salereturn", ret == null ? 0 : ret.isAudit, "saleReturnStatus", ret == null ? 0 : ret.status,
                "isExchangeGoodsSublist", ex == null ? 0 : 1, "exchangeId", ex == null ? "0" : String.valueOf(ex.id),
                "audit_exchange", ex == null ? 0 : ex.isAudit, "exchangeStatus", ex == null ? 0 : ex.status);
    }

    /**
     * {page}/{size}/{type}: type 0 every item of a paid order but a shipped one (status 3: the app's candidates
     * show no row for it), type 1 the items with a request; newest first.
     */
    static Object sublists(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        List<Object> rows = new ArrayList<>();
        for (Db.Order o : Db.db.orders) {
            for (Db.OrderLine l : o.subList) {
                if (o.customerId == c.customerId && o.orderStatus != 1 && (r.seg(2) == 0 ? o.orderStatus != 3
                        : latest(c, o.orderNumber, l.goodsId, false) != null
                        || latest(c, o.orderNumber, l.goodsId, true) != null)) {
                    rows.add(row(c, o, l));
                }
            }
        }
        Collections.reverse(rows);
        return ok("查询成功", ShopServer.page(rows, r.seg(0), r.seg(1)));
    }

    /** One item by its sublist id; applicationStatus -1 when its order is not paid. */
    static Object typeInfo(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        for (Db.Order o : Db.db.orders) {
            for (Db.OrderLine l : o.subList) {
                if (o.customerId == c.customerId && r.seg.length > 0 && String.valueOf(l.orderSublistId).equals(r.seg[0])) {
                    Map<String, Object> row = row(c, o, l);
                    Db.AfterSale ret = latest(c, o.orderNumber, l.goodsId, false);
                    Db.AfterSale ex = latest(c, o.orderNumber, l.goodsId, true);
                    row.put("goodsPrice", l.goodsPrice);
                    row.put("applicationStatus", o.orderStatus == 1 ? -1 : 0);
                    row.put("isSaleReturn", ret == null || ret.isAudit == -1 ? 0 : 1);
                    row.put("isExchangeGoods", ex == null || ex.isAudit == -1 ? 0 : 1);
                    return ok("查询成功", m("map", row));
                }
            }
        }
        return err(400, "商品不存在");
    }

    /** The latest request's review and status: the return's when there is one, else the exchange's. */
    static Object status(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.AfterSale ret = latest(c, r.seg[0], r.seg(1), false);
        Db.AfterSale ex = latest(c, r.seg[0], r.seg(1), true);
        Db.AfterSale a = ret != null ? ret : ex;
        return ok("查询成功", m("exchangeStatus", ex == null ? 0 : ex.status, "isAudit", a == null ? 0 : a.isAudit,
                "saleReturnStatus", ret == null ? 0 : ret.status));
    }

    /** The bought item with the shop, storage and the order's delivery address (where an exchange goes back to). */
    static Object goodsInfo(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.Order o = MyOrderApi.find(c, r.seg[0]);
        Db.OrderLine l = o == null ? null : line(o, r.seg(1));
        if (l == null) {
            return err(400, "商品不存在");
        }
        Db.Goods g = Db.db.goods(l.goodsId);
        Map<String, Object> row = m("shopId", String.valueOf(o.shopId), "storageId", o.storageId,
                "goodsNumber", l.goodsNumber, "goodsPrice", l.goodsPrice, "goodsName", g.goodsName,
                "goodsSpec", g.goodsSpec, "productImg", img(g.productImg));
        for (Db.Address a : Db.db.addresses) {
            if (String.valueOf(a.addressId).equals(o.addressId)) {
                row.putAll(m("province", a.province, "city", a.city, "county", a.county, "address", a.address,
                        "customerName", a.customerName, "customerMobile", a.customerMobile));
            }
        }
        List<Object> list = new ArrayList<>();
        list.add(row);
        return ok("查询成功", m("list", list));
    }

    /**
     * A new request for a paid order's goods, waiting for review; refused for more than was bought,
     * and while another request of the same kind is open (not rejected).
     */
    static Object apply(ShopServer.Req r, boolean exchange) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.Order o = MyOrderApi.find(c, r.p("orderNumber"));
        Db.OrderLine l = o == null || r.p("goodsId") == null ? null : line(o, r.i("goodsId", 0));
        if (l == null || o.orderStatus == 1 || exchange && o.orderStatus == 2) {
            return err(401, exchange ? "只能为已发货的商品申请换货" : "只能为已付款的商品申请退货");
        }
        int number = r.i("goodsNumber", 0);
        if (number < 1 || number > l.goodsNumber) {
            return err(401, "申请数量超过购买数量");
        }
        Db.AfterSale last = latest(c, o.orderNumber, l.goodsId, exchange);
        if (last != null && last.isAudit != -1) {
            return err(401, "该商品已申请过售后");
        }
        Db.AfterSale a = new Db.AfterSale();
        a.id = Db.db.newId();
        a.exchange = exchange;
        a.customerId = c.customerId;
        a.orderNumber = o.orderNumber;
        a.goodsId = l.goodsId;
        a.goodsNumber = number;
        a.createTime = AccountApi.now();
        a.number = "SH" + a.id;
        return a;
    }

    /** A return: the refund (goodsPrice, cents) is at most what was paid for the goods returned. */
    static Object returnApplication(ShopServer.Req r) {
        Object made = apply(r, false);
        if (!(made instanceof Db.AfterSale)) {
            return made;
        }
        Db.AfterSale a = (Db.AfterSale) made;
        int refund = r.i("goodsPrice", -1);
        if (refund < 0 || refund > a.goodsNumber * line(Db.db.order(a.orderNumber), a.goodsId).goodsPrice) {
            return err(401, "退款金额超过实付金额");
        }
        a.refund = refund;
        a.cause = r.p("saleReturnCause") + (r.p("customCause") == null ? "" : "，" + r.p("customCause"));
        Db.db.afterSales.add(a);
        return err(200, "申请成功，等待审核");
    }

    static Object exchangeApplication(ShopServer.Req r) {
        Object made = apply(r, true);
        if (!(made instanceof Db.AfterSale)) {
            return made;
        }
        Db.AfterSale a = (Db.AfterSale) made;
        a.cause = r.p("exchangeCause") + (r.p("exchangeReasom") == null ? "" : "，" + r.p("exchangeReasom"));
        a.address = r.p("returnProvince") + r.p("returnCity") + r.p("returnCounty") + r.p("returnAddress")
                + " " + r.p("consigneeName") + " " + r.p("consigneeMobile");
        Db.db.afterSales.add(a);
        return err(200, "申请成功，等待审核");
    }

    /** One request with its goods; a return's goodsPrice is its refund per item (freight is not refunded). */
    static Object detail(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        boolean exchange = r.p("exchangeId") != null;
        Db.AfterSale a = byId(c, exchange ? r.p("exchangeId") : r.p("saleReturnId"));
        if (a == null || a.exchange != exchange) {
            return err(401, "售后记录不存在");
        }
        Db.Goods g = Db.db.goods(a.goodsId);
        Db.OrderLine l = line(Db.db.order(a.orderNumber), a.goodsId);
        Map<String, Object> data = m("productImg", img(g.productImg), "goodsName", g.goodsName,
                "goodsSpec", g.goodsSpec, "goodsNumber", a.goodsNumber, "createTime", a.createTime,
                "isAudit", a.isAudit);
        if (exchange) {
            data.putAll(m("goodsPrice", l.goodsPrice, "exchangeCause", a.cause, "exchangeNumber", a.number,
                    "exchangeStatus", a.status));
        } else {
            data.putAll(m("goodsPrice", a.refund / a.goodsNumber, "saleReturnCause", a.cause, "freightMoney", 0.0,
                    "saleReturnNumber", a.number, "saleReturnStatus", a.status));
        }
        return ok("查询成功", data);
    }

    /** The return tracking number, taken only when the approved request asks for it (status 1). */
    static Object express(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        boolean exchange = r.p("exchangeId") != null;
        Db.AfterSale a = byId(c, exchange ? r.p("exchangeId") : r.p("saleReturnId"));
        if (a == null || a.exchange != exchange || a.isAudit != 1 || a.status != 1) {
            return err(401, "该售后不需要填写快递单号");
        }
        if (r.p("expressNumber") == null || r.p("expressCompany") == null) {
            return err(401, "请填写快递单号");
        }
        a.expressCompany = r.p("expressCompany");
        a.expressNumber = r.p("expressNumber");
        a.status = 4;
        return err(200, "提交成功");
    }
}
