/*
 * Cart calls of the shop backend's replacement (written from the app's calls; not the real
 * backend): list, add, delete, and favouriting cart goods (Collection/shopCollection/allAdd,
 * customerId and goodsId = comma-separated goods ids; the lines stay in the cart). One cart line per
 * customer and goods; addToShopCart with a negative goodsNumber lowers a line (the cart's - button).
 */
package shopserver;

import static shopserver.ShopServer.img;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CartApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("shopCart/shopCartList", CartApi::list);
        r.put("shopCart/addToShopCart", CartApi::add);
        r.put("shopCart/deleteShopCartById", CartApi::delete);
        r.put("Collection/shopCollection/allAdd", CartApi::favourite);
    }

    /** One entry per line; the app groups them by shop. No customer: code 401. */
    static Object list(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.err(401, "请先登录");
        }
        List<Object> list = new ArrayList<>();
        for (Db.CartLine l : Db.db.cart) {
            if (l.customerId == c.customerId) {
                Db.Goods g = Db.db.goods(l.goodsId);
                list.add(m("shopCartId", l.shopCartId, "goodsId", g.goodsId, "shopId", g.shopId,
                        "shopName", Db.db.shop(g.shopId).shopName, "goodsName", g.goodsName,
                        "productName", g.productName, "productImg", img(g.productImg), "goodsSpec", g.goodsSpec,
                        "goodsPrice", g.currentPrice, "goodsNumber", l.goodsNumber, "spuNumber", g.spuNumber,
                        "isPackage", g.isPackage));
            }
        }
        return ok("查询成功", m("goodsList", list));
    }

    /** goodsId, shopId (the goods' own shop is used), goodsNumber: adds a line or increases it. */
    static Object add(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        int goodsId = r.i("goodsId", 0);
        if (Db.db.goods(goodsId) == null) {
            return ShopServer.err(401, "商品不存在");
        }
        for (Db.CartLine l : Db.db.cart) {
            if (l.customerId == c.customerId && l.goodsId == goodsId) {
                l.goodsNumber += r.i("goodsNumber", 1);
                return ShopServer.err(200, "加入购物车成功");
            }
        }
        Db.CartLine l = new Db.CartLine();
        l.shopCartId = Db.db.newId();
        l.customerId = c.customerId;
        l.goodsId = goodsId;
        l.goodsNumber = r.i("goodsNumber", 1);
        Db.db.cart.add(l);
        return ShopServer.err(200, "加入购物车成功");
    }

    /** ids: comma-separated shopCartIds of the customer's lines. */
    static Object delete(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        List<String> ids = Arrays.asList(String.valueOf(r.p("ids")).split(","));
        for (Iterator<Db.CartLine> it = Db.db.cart.iterator(); it.hasNext(); ) {
            Db.CartLine l = it.next();
            if (l.customerId == c.customerId && ids.contains(String.valueOf(l.shopCartId))) {
                it.remove();
            }
        }
        return ShopServer.err(200, "删除成功");
    }

    /** Adds each of the goods to the customer's favourite goods, once. */
    static Object favourite(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        for (String id : String.valueOf(r.p("goodsId")).split(",")) {
            boolean known = false;
            for (Db.Mark k : Db.db.goodsFavourites) {
                known |= k.customerId == c.customerId && String.valueOf(k.id).equals(id);
            }
            if (!known && Db.db.goods(Integer.parseInt(id)) != null) {
                Db.Mark k = new Db.Mark();
                k.customerId = c.customerId;
                k.id = Integer.parseInt(id);
                k.createTime = OrderApi.now();
                Db.db.goodsFavourites.add(k);
            }
        }
        return ShopServer.err(200, "收藏成功");
    }
}
