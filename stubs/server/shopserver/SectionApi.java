/*
 * Home-section calls of the shop backend's replacement (written from the app's calls; not the real
 * backend): the goods of a special-offer venue (the venue itself is HomeApi's specialOffer).
 *
 * Routes (path after the context; {x} = path segment):
 *   GET  specialGoods/list/{specialOfferId}/{page}/{size}/...   data.pageList (the venue's goods)
 */
package shopserver;

import static shopserver.ShopServer.img;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SectionApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("specialGoods/list", SectionApi::venueGoods);
    }

    /** The flash-sale entries of one venue, with the product name as productName. */
    static Object venueGoods(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Db.Special s : Db.db.specials) {
            if (s.specialOfferId == r.seg(0)) {
                Db.Goods g = Db.db.goods(s.goodsId);
                list.add(m("goods_id", g.goodsId, "spu_number", g.spuNumber, "goods_num", s.goodsNum,
                        "sold_out_goods", s.soldOut, "special_offer_id", s.specialOfferId,
                        "special_price", s.specialPrice, "original_price", g.currentPrice,
                        "productName", g.productName, "product_img", img(g.productImg),
                        "brand_name", Db.db.brand(g.brandId).brandName, "is_news", g.isNews));
            }
        }
        return ok("查询成功", page(list, r.seg(1), r.seg(2)));
    }
}
