/*
 * Catalogue calls of the shop backend's replacement (written from the app's calls; not the real
 * backend): banners, categories, goods search, flash sale, brands, special-offer venue, demands.
 */
package shopserver;

import static shopserver.ShopServer.img;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("picture/getImgByPictureCategoryId", HomeApi::pictures);
        r.put("productCategory/getTopCategory", HomeApi::topCategories);
        r.put("productCategory/getAllProductCategory", HomeApi::allCategories);
        r.put("productCategory/getThirdCategoryByTopId", HomeApi::thirdCategories);
        r.put("goods/searchSpecialGoods", HomeApi::specialGoods);
        r.put("goods/searchGoodsByKeyWord", HomeApi::search);
        r.put("brand/list", HomeApi::brands);
        r.put("specialOffer/getSpecialOffer", HomeApi::specialOffer);
        r.put("demand/demandListByCity", HomeApi::demandsByStatus);
    }

    /** {pictureCategoryId}: 1 home, 4 category tab, 5 brand centre. */
    static Object pictures(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Db.Picture p : Db.db.pictures) {
            if (p.pictureCategoryId == r.seg(0)) {
                list.add(m("pictureId", p.pictureId, "pictureCategoryId", p.pictureCategoryId,
                        "pictureName", p.pictureName, "pictureUrl", img(p.img)));
            }
        }
        return ok("查询成功", m("imgList", list));
    }

    static Object topCategories(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Db.Category c : Db.db.categories) {
            if (c.parentId == 0) {
                list.add(m("productCategoryId", c.id, "productCategoryName", c.name, "productCategoryImg", img(c.img)));
            }
        }
        return ok("查询成功", m("list", list));
    }

    static Object allCategories(ShopServer.Req r) {
        return ok("查询成功", m("list", children(0)));
    }

    /** The tree below parent: {id, name, img, children[]} (children only above level 3). */
    static List<Object> children(int parent) {
        List<Object> list = new ArrayList<>();
        for (Db.Category c : Db.db.categories) {
            if (c.parentId == parent) {
                Map<String, Object> node = m("id", c.id, "name", c.name, "img", img(c.img));
                List<Object> kids = children(c.id);
                if (!kids.isEmpty()) {
                    node.put("children", kids);
                }
                list.add(node);
            }
        }
        return list;
    }

    /** Level-3 categories under {categoryId}. */
    static Object thirdCategories(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Db.Category c : Db.db.categories) {
            Db.Category parent = Db.db.category(c.parentId);
            if (parent != null && parent.parentId != 0 && Db.db.under(c.id, r.seg(0))) {
                list.add(m("productCategoryId", c.id, "productCategoryName", c.name, "productCategoryImg", img(c.img)));
            }
        }
        return ok("查询成功", m("list", list));
    }

    /** Flash-sale goods. */
    static Object specialGoods(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Db.Special s : Db.db.specials) {
            Db.Goods g = Db.db.goods(s.goodsId);
            list.add(m("goods_id", g.goodsId, "spu_number", g.spuNumber, "goods_num", s.goodsNum,
                    "sold_out_goods", s.soldOut, "special_offer_id", s.specialOfferId,
                    "special_price", s.specialPrice, "original_price", g.currentPrice,
                    "product_name", g.productName, "product_img", img(g.productImg),
                    "brand_name", Db.db.brand(g.brandId).brandName, "is_news", g.isNews));
        }
        return ok("查询成功", page(list, r.i("page", 1), r.i("size", 10)));
    }

    /** One row per product (first matching spec); flags filter only when "1". */
    static Object search(ShopServer.Req r) {
        Db db = Db.db;
        List<Db.Goods> hits = new ArrayList<>();
        Set<String> spus = new HashSet<>();
        for (Db.Goods g : db.goods) {
            Db.Brand b = db.brand(g.brandId);
            String q = r.p("query");
            if ((q == null || (g.productName + g.goodsName + b.brandName).contains(q))
                    && (r.p("categoryId") == null || db.under(g.categoryId, r.i("categoryId", 0)))
                    && (r.p("brandName") == null || b.brandName.equals(r.p("brandName")))
                    && (!"1".equals(r.p("isBoutique")) || g.isBoutique == 1)
                    && (!"1".equals(r.p("isBigBrand")) || b.isBigBrand == 1)
                    && (!"1".equals(r.p("isNews")) || g.isNews == 1)
                    && (r.p("shopId") == null || g.shopId == r.i("shopId", 0))
                    && g.currentPrice >= r.i("minPrice", 0)
                    && g.currentPrice <= r.i("maxPrice", Integer.MAX_VALUE)
                    && spus.add(g.spuNumber)) {
                hits.add(g);
            }
        }
        final String sort = r.p("sort");
        final int way = "ASC".equalsIgnoreCase(r.p("way")) ? 1 : -1;
        if (sort != null) {
            Collections.sort(hits, new Comparator<Db.Goods>() {
                @Override
                public int compare(Db.Goods a, Db.Goods b) {
                    return way * Integer.compare(key(a, sort), key(b, sort));
                }
            });
        }
        List<Object> rows = new ArrayList<>();
        List<String> brands = new ArrayList<>();
        for (Db.Goods g : hits) {
            Db.Brand b = db.brand(g.brandId);
            rows.add(m("id", g.goodsId, "spuNumber", g.spuNumber, "shopId", g.shopId,
                    "shopName", db.shop(g.shopId).shopName, "productName", g.productName,
                    "goodsName", g.goodsName, "productImg", img(g.productImg), "currentPrice", g.currentPrice,
                    "originalPrice", g.originalPrice, "brandName", b.brandName, "isNews", g.isNews,
                    "soldOutGoods", g.soldOutGoods));
            if (!brands.contains(b.brandName)) {
                brands.add(b.brandName);
            }
        }
        Map<String, Object> data = page(rows, r.i("page", 1), r.i("size", 10));
        data.put("brands", brands);
        if (!hits.isEmpty()) {
            Db.Brand first = db.brand(hits.get(0).brandId);
            data.put("brandDescribe", first.brandDescribe);
            data.put("brandLogo", img(first.brandLogo));
        }
        return ok("查询成功", data);
    }

    static int key(Db.Goods g, String sort) {
        if (sort.equals("soldOutGoods")) {
            return g.soldOutGoods;
        }
        if (sort.equals("stock")) {
            return g.stock;
        }
        return sort.equals("isNews") ? g.isNews : g.currentPrice;
    }

    /** {page}/{size}/...: brands at the root as pageData. */
    static Object brands(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Db.Brand b : Db.db.brands) {
            list.add(m("brandId", b.brandId, "brandName", b.brandName, "brandLogo", img(b.brandLogo),
                    "brandDescribe", b.brandDescribe));
        }
        return m("code", 200, "msg", "查询成功", "pageData", ShopServer.slice(list, r.seg(0), r.seg(1)),
                "totalCount", list.size());
    }

    /** The current special-offer venue (the first in the seed). */
    static Object specialOffer(ShopServer.Req r) {
        Db.SpecialOffer o = Db.db.specialOffers.get(0);
        return ok("查询成功", m("specialOfferId", o.specialOfferId, "specialOfferName", o.specialOfferName,
                "specialOfferImg", img(o.specialOfferImg), "startTime", o.startTime, "endTime", o.endTime));
    }

    /** {status}/{page}/{size}; the home page sends ?city= (its picked city), the demand lists send none. */
    static Object demandsByStatus(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Db.Demand d : Db.db.demands) {
            if (d.demandStatus == r.seg(0) && (r.p("city") == null || (d.province + d.city).contains(r.p("city")))) {
                list.add(d);
            }
        }
        return ok("查询成功", page(list, r.seg(1), r.seg(2)));
    }
}
