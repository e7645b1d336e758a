/*
 * "My orders" calls of the shop backend's replacement (written from the app's calls; not the real
 * backend): the customer's orders by status, one order's detail, cancelling an unpaid order,
 * confirming receipt, and reviewing a bought product. All act on the customer of the token.
 *
 *   GET  order/list/?status&page&size[&orderNumber]   data.pageList (newest first; each with subList[]);
 *        by orderNumber also a team member's order the customer earned an income on
 *   GET  order/getOrderDetail/?orderNumber             data {individual (3 personal invoice), invoice, subList[]}
 *   GET  order/delete?orderNumber                      cancels an unpaid order: stock, flash sale and coupon get it back
 *   POST order/update (orderNumber, orderStatus)       orderStatus 4 confirms receipt of a shipped order
 *   POST personal/saveEvaluate (multipart goodsId, spuNumber, evaluateText, star, file img)
 *                                                      a review of a product of a done order (shows in evaluate/list)
 */
package shopserver;

import static shopserver.ShopServer.GSON;
import static shopserver.ShopServer.err;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MyOrderApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("order/list", MyOrderApi::list);
        r.put("order/getOrderDetail", MyOrderApi::detail);
        r.put("order/delete", MyOrderApi::delete);
        r.put("order/update", MyOrderApi::update);
        r.put("personal/saveEvaluate", MyOrderApi::saveEvaluate);
    }

    /** The customer's order of that number, or null. */
    static Db.Order find(Db.Customer c, String orderNumber) {
        Db.Order o = orderNumber == null ? null : Db.db.order(orderNumber);
        return o == null || o.customerId != c.customerId ? null : o;
    }

    /** The order's lines with their goods as the app reads them. */
    static JsonArray lines(Db.Order o) {
        JsonArray list = new JsonArray();
        for (Db.OrderLine l : o.subList) {
            JsonObject j = GSON.toJsonTree(l).getAsJsonObject();
            Db.Goods g = Db.db.goods(l.goodsId);
            if (g != null) {
                j.addProperty("goodsName", g.goodsName);
                j.addProperty("productName", g.productName);
                j.addProperty("productImg", img(g.productImg));
                j.addProperty("goodsSpec", g.goodsSpec);
                j.addProperty("spuNumber", g.spuNumber);
                j.addProperty("shopId", g.shopId);
                j.addProperty("isPackage", g.isPackage);
            }
            j.addProperty("orderNumber", o.orderNumber);
            j.addProperty("createTime", o.createTime);
            j.addProperty("shopName", Db.db.shop(o.shopId).shopName);
            j.addProperty("mobile", o.invoiceMobile);
            j.addProperty("isSaleReturnSublist", AfterSaleApi.returnFlag(o, l.goodsId));
            list.add(j);
        }
        return list;
    }

    static Object list(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        List<Object> list = new ArrayList<>();
        for (Db.Order o : Db.db.orders) {
            boolean mine = o.customerId == c.customerId
                    || r.p("orderNumber") != null && IncomeApi.earnedOn(c, o.orderNumber);
            if (mine && (r.p("status") == null || o.orderStatus == r.i("status", 0))
                    && (r.p("orderNumber") == null || o.orderNumber.equals(r.p("orderNumber")))) {
                JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
                j.addProperty("shopName", Db.db.shop(o.shopId).shopName);
                j.add("subList", lines(o));
                list.add(j);
            }
        }
        Collections.reverse(list);
        return ok("查询成功", ShopServer.page(list, r.i("page", 1), r.i("size", 10)));
    }

    /** The invoice the order asked for: a company title (invoiceId) or personal (individual 3, phone in subList.mobile). */
    static Object detail(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.Order o = find(c, r.p("orderNumber"));
        if (o == null) {
            return err(400, "订单不存在");
        }
        Db.Invoice invoice = null;
        for (Db.Invoice v : Db.db.invoices) {
            if (o.isInvoice == 1 && String.valueOf(v.invoiceId).equals(o.invoiceId)) {
                invoice = v;
            }
        }
        boolean personal = o.isInvoice == 1 && o.invoiceId == null;
        return ok("查询成功", m("individual", personal ? 3 : 0, "invoice", invoice, "subList", lines(o)));
    }

    /** Only an unpaid order can be cancelled; its goods go back to stock (and flash sale), its coupon back to unused. */
    static Object delete(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.Order o = find(c, r.p("orderNumber"));
        if (o == null || o.orderStatus != 1) {
            return err(400, "只能取消待付款的订单");
        }
        for (Db.OrderLine l : o.subList) {
            Db.Goods g = Db.db.goods(l.goodsId);
            if (g != null) {
                g.stock += l.goodsNumber;
            }
            for (Db.Special s : Db.db.specials) {
                if (s.goodsId == l.goodsId && s.specialPrice == l.goodsPrice) {
                    s.soldOut -= l.goodsNumber;
                }
            }
        }
        for (Db.CustomerGift g : Db.db.customerGifts) {
            if (o.isUseGift == 1 && String.valueOf(g.customerGiftId).equals(o.customerGiftId)) {
                g.giftCertificateStatus = 0;
            }
        }
        Db.db.orders.remove(o);
        return err(200, "订单已取消");
    }

    /** Receipt (orderStatus 4) of a shipped order (status 3); nothing else changes here. */
    static Object update(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.Order o = find(c, r.p("orderNumber"));
        if (o == null || r.i("orderStatus", 0) != 4 || o.orderStatus != 3) {
            return err(401, "只能确认已发货订单的收货");
        }
        o.orderStatus = 4;
        return err(200, "已确认收货");
    }

    /** A review of a product of one of the customer's done orders; 1-5 stars (5 when absent). */
    static Object saveEvaluate(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.OrderLine bought = null;
        for (Db.Order o : Db.db.orders) {
            for (Db.OrderLine l : o.subList) {
                Db.Goods g = Db.db.goods(l.goodsId);
                if (o.customerId == c.customerId && o.orderStatus == 4 && g != null
                        && g.spuNumber.equals(r.p("spuNumber"))
                        && (r.p("goodsId") == null || String.valueOf(l.goodsId).equals(r.p("goodsId")))) {
                    bought = l;
                }
            }
        }
        if (bought == null) {
            return err(401, "只能评价已完成订单里的商品");
        }
        Db.Evaluate e = new Db.Evaluate();
        e.spuNumber = r.p("spuNumber");
        e.goodsId = bought.goodsId;
        e.customerId = c.customerId;
        e.customerNickname = c.customerNickname;
        e.evaluateText = r.p("evaluateText") == null ? "" : r.p("evaluateText");
        e.evaluateStart = Math.max(1, Math.min(5, r.i("star", 5)));
        e.imgs = new ArrayList<>();
        if (r.file("img") != null) {
            String name = "evaluate_" + Db.db.newId();
            Db.db.uploads.put(name, r.file("img"));
            e.imgs.add(name);
        }
        e.createTime = OrderApi.now();
        Db.db.evaluates.add(e);
        return err(200, "评价成功");
    }
}
