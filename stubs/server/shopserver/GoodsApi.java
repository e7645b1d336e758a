/*
 * Product calls of the shop backend's replacement (written from the app's calls; not the real
 * backend): product detail with its specs, goods favourites, footprints, reviews.
 *
 * Routes (path after the context; {x} = path segment):
 *   GET  goods/getProductInfoByProductId?spuNumber                 data {amount, product, goods[], option[]}
 *   GET  Collection/goods/varGoodsCollection?goodsId               data.goodsCollection 0/1 (0 with no customer)
 *   POST Collection/goods/save (goodsId)                           favourites the goods
 *   POST Collection/goodscollection/deleteById (goodsId)           drops the favourite
 *   POST customerfootprint/goods/save (goodsId)                    records a footprint (nothing with no customer)
 *   GET  evaluate/list/{page}/{size}/{spuNumber}/{any}/{judgeValue} data.pageList, newest first; judgeValue 1 = with pictures
 */
package shopserver;

import static shopserver.ShopServer.err;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoodsApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("goods/getProductInfoByProductId", GoodsApi::product);
        r.put("Collection/goods/varGoodsCollection", GoodsApi::isFavourite);
        r.put("Collection/goods/save", GoodsApi::favourite);
        r.put("Collection/goodscollection/deleteById", GoodsApi::unfavourite);
        r.put("customerfootprint/goods/save", GoodsApi::footprint);
        r.put("evaluate/list", GoodsApi::evaluates);
    }

    /**
     * The goods (specs) of one product. goodsNumber is the stock as text, null when none is left;
     * option[i] lists the distinct values of the i-th comma-separated part of goodsSpec.
     */
    static Object product(ShopServer.Req r) {
        Db db = Db.db;
        List<Object> goods = new ArrayList<>();
        List<List<String>> values = new ArrayList<>();
        Db.Goods first = null;
        int amount = 0;
        for (Db.Goods g : db.goods) {
            if (g.spuNumber.equals(r.p("spuNumber"))) {
                first = first == null ? g : first;
                amount += g.soldOutGoods;
                goods.add(m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsSpec", g.goodsSpec,
                        "goodsPrice", g.currentPrice, "goodsNumber", g.stock > 0 ? String.valueOf(g.stock) : null,
                        "shopId", g.shopId, "soldOutGoods", g.soldOutGoods));
                String[] parts = g.goodsSpec.split(",");
                for (int i = 0; i < parts.length; i++) {
                    if (values.size() <= i) {
                        values.add(new ArrayList<String>());
                    }
                    if (!values.get(i).contains(parts[i])) {
                        values.get(i).add(parts[i]);
                    }
                }
            }
        }
        if (first == null) {
            return err(400, "商品不存在");
        }
        Db.Product p = db.product(first.spuNumber);
        List<Object> option = new ArrayList<>();
        int optionId = 0;
        for (int i = 0; i < values.size(); i++) {
            List<Object> members = new ArrayList<>();
            for (String v : values.get(i)) {
                members.add(m("optionId", ++optionId, "optionValue", v, "isUse", "true"));
            }
            String name = p != null && i < p.specNames.size() ? p.specNames.get(i) : "规格";
            option.add(m("propertyId", i + 1, "propertyName", name, "option", members));
        }
        Map<String, Object> product = m("spuNumber", first.spuNumber, "productName", first.productName,
                "productCategoryId", first.categoryId, "productImg", img(first.productImg),
                "productDesc", p != null ? p.productDesc : first.productName,
                "isPackage", first.isPackage, "shopId", first.shopId, "shopName", db.shop(first.shopId).shopName);
        return ok("查询成功", m("amount", amount, "product", product, "goods", goods, "option", option));
    }

    static Db.Mark mark(List<Db.Mark> marks, int customerId, int id) {
        for (Db.Mark k : marks) {
            if (k.customerId == customerId && k.id == id) {
                return k;
            }
        }
        return null;
    }

    static Db.Mark newMark(int customerId, int id) {
        Db.Mark k = new Db.Mark();
        k.customerId = customerId;
        k.id = id;
        k.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return k;
    }

    static Object isFavourite(ShopServer.Req r) {
        Db.Customer c = r.customer();
        boolean yes = c != null && mark(Db.db.goodsFavourites, c.customerId, r.i("goodsId", 0)) != null;
        return ok("查询成功", m("goodsCollection", yes ? 1 : 0));
    }

    static Object favourite(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        int goodsId = r.i("goodsId", 0);
        if (Db.db.goods(goodsId) == null) {
            return err(400, "商品不存在");
        }
        if (mark(Db.db.goodsFavourites, c.customerId, goodsId) == null) {
            Db.db.goodsFavourites.add(newMark(c.customerId, goodsId));
        }
        return err(200, "收藏成功");
    }

    static Object unfavourite(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.Mark k = mark(Db.db.goodsFavourites, c.customerId, r.i("goodsId", 0));
        if (k == null) {
            return err(401, "未收藏该商品");
        }
        Db.db.goodsFavourites.remove(k);
        return err(200, "取消收藏成功");
    }

    /** The newest view of a goods replaces the older one. */
    static Object footprint(ShopServer.Req r) {
        Db.Customer c = r.customer();
        int goodsId = r.i("goodsId", 0);
        if (c == null || Db.db.goods(goodsId) == null) {
            return err(200, "未记录");
        }
        for (Iterator<Db.Mark> it = Db.db.footprints.iterator(); it.hasNext(); ) {
            Db.Mark k = it.next();
            if (k.customerId == c.customerId && k.id == goodsId) {
                it.remove();
            }
        }
        Db.db.footprints.add(newMark(c.customerId, goodsId));
        return err(200, "已记录");
    }

    static Object evaluates(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (int i = Db.db.evaluates.size() - 1; i >= 0; i--) {
            Db.Evaluate e = Db.db.evaluates.get(i);
            if (e.spuNumber.equals(r.seg[2]) && (!"1".equals(r.seg[4]) || !e.imgs.isEmpty())) {
                List<String> imgs = new ArrayList<>();
                for (String name : e.imgs) {
                    imgs.add(img(name));
                }
                list.add(m("spuNumber", e.spuNumber, "goodsId", e.goodsId, "customerNickname", e.customerNickname,
                        "evaluateText", e.evaluateText, "evaluateStart", e.evaluateStart, "imgs", imgs,
                        "createTime", e.createTime));
            }
        }
        return ok("查询成功", ShopServer.page(list, r.seg(0), r.seg(1)));
    }
}
