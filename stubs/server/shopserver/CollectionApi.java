/*
 * Favourite goods and browsing footprints of the shop backend's replacement (written from the
 * app's calls; not the real backend). Both are Db.Mark lists (customer, goods id, time), newest
 * first. The customer is the token's; the customerId the app also sends is the same one.
 *
 * Routes (path after the context; {x} = path segment):
 *   GET  Collection/goodscollectionlist/{page}/{size}/{customerId}/draw  data.pageList (code 201 on an empty page)
 *   POST Collection/goodscollection/deleteByIdMore (customerId, goodsIds = comma-separated)
 *   GET  customerfootprint/list/{page}/{size}/{customerId}               data.list[]
 *   POST customerfootprint/deleteByCustomer (customerId)                  clears the footprints
 */
package shopserver;

import static shopserver.ShopServer.img;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CollectionApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("Collection/goodscollectionlist", CollectionApi::favourites);
        r.put("Collection/goodscollection/deleteByIdMore", CollectionApi::deleteFavourites);
        r.put("customerfootprint/list", CollectionApi::footprints);
        r.put("customerfootprint/deleteByCustomer", CollectionApi::clearFootprints);
    }

    /** The customer's marks as goods rows (snake_case, as the app's beans read them), newest first. */
    static List<Object> rows(List<Db.Mark> marks, int customerId) {
        List<Db.Mark> mine = new ArrayList<>();
        for (Db.Mark k : marks) {
            if (k.customerId == customerId) {
                mine.add(k);
            }
        }
        Collections.sort(mine, new Comparator<Db.Mark>() {
            @Override
            public int compare(Db.Mark a, Db.Mark b) {
                return b.createTime.compareTo(a.createTime);
            }
        });
        List<Object> rows = new ArrayList<>();
        for (Db.Mark k : mine) {
            Db.Goods g = Db.db.goods(k.id);
            rows.add(m("goods_id", String.valueOf(g.goodsId), "goods_name", g.goodsName,
                    "current_price", g.currentPrice, "product_img", img(g.productImg),
                    "spu_number", g.spuNumber, "create_time", k.createTime));
        }
        return rows;
    }

    /** {page}/{size}: an empty page answers code 201, which the app shows as "no favourites". */
    static Object favourites(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        List<Object> rows = rows(Db.db.goodsFavourites, c.customerId);
        Map<String, Object> page = ShopServer.page(rows, r.seg(0), r.seg(1));
        if (ShopServer.slice(rows, r.seg(0), r.seg(1)).isEmpty()) {
            return m("code", 201, "msg", "暂无收藏", "data", page);
        }
        return ok("查询成功", page);
    }

    /** goodsIds: comma-separated goods ids; removes those of the customer's favourites. */
    static Object deleteFavourites(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        List<String> ids = Arrays.asList(String.valueOf(r.p("goodsIds")).split(","));
        int removed = 0;
        for (Iterator<Db.Mark> it = Db.db.goodsFavourites.iterator(); it.hasNext(); ) {
            Db.Mark k = it.next();
            if (k.customerId == c.customerId && ids.contains(String.valueOf(k.id))) {
                it.remove();
                removed++;
            }
        }
        return ShopServer.err(removed > 0 ? 200 : 401, removed > 0 ? "已取消收藏" + removed + "件商品" : "收藏不存在");
    }

    /** {page}/{size}: data.list holds the page, newest first; the app groups it by day. */
    static Object footprints(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        return ok("查询成功", m("list", ShopServer.slice(rows(Db.db.footprints, c.customerId), r.seg(0), r.seg(1))));
    }

    static Object clearFootprints(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        for (Iterator<Db.Mark> it = Db.db.footprints.iterator(); it.hasNext(); ) {
            if (it.next().customerId == c.customerId) {
                it.remove();
            }
        }
        return ShopServer.err(200, "浏览足迹已清空");
    }
}
