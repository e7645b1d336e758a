/*
 * Account calls of the shop backend's replacement (written from the app's calls; not the real
 * backend): login, logout, personal centre.
 */
package shopserver;

import static shopserver.ShopServer.err;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

public class UserApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("user/login", UserApi::login);
        r.put("user/loginOut", UserApi::logout);
        r.put("center/getCenterById", UserApi::center);
    }

    /** The customer as the app's beans read it: no password, head image as a URL. */
    static JsonObject view(Db.Customer c) {
        JsonObject j = ShopServer.GSON.toJsonTree(c).getAsJsonObject();
        j.remove("customerPassword");
        j.addProperty("customerHeadImg", img(c.customerHeadImg));
        return j;
    }

    /** username = login name or mobile; a new random token per login. */
    static Object login(ShopServer.Req r) {
        for (Db.Customer c : Db.db.customers) {
            if (r.p("username") != null
                    && (r.p("username").equals(c.customerLoginName) || r.p("username").equals(c.customerMobile))) {
                if (!c.customerPassword.equals(r.p("password"))) {
                    return err(-2, "密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                Db.db.tokens.put(token, c.customerId);
                JsonObject data = view(c);
                data.addProperty("token", token);
                return ok("登录成功", data);
            }
        }
        return err(-3, "账号不存在");
    }

    static Object logout(ShopServer.Req r) {
        Db.db.tokens.remove(r.token() == null ? "" : r.token());
        return ok("退出成功", null);
    }

    /**
     * Counts: collectionNumber = goods favourites, goodsNumber = footprints, shopCollectionNumber
     * (not in CenterBean) = shop favourites; orders by status 1 noPay, 2 noSend, 3 noReceived,
     * 6 productionNum.
     */
    static Object center(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db db = Db.db;
        Db.Shop shop = c.shopId == null ? null : db.shop(Integer.parseInt(c.shopId));
        return ok("查询成功", ShopServer.m("adminCode", c.adminCode,
                "collectionNumber", db.count(db.goodsFavourites, c.customerId),
                "goodsNumber", db.count(db.footprints, c.customerId),
                "shopCollectionNumber", db.count(db.shopFavourites, c.customerId),
                "customer", view(c),
                "shopDel", 0,
                "shopId", c.shopId,
                "shopStatus", shop == null ? 0 : shop.shopStatus,
                "memberLevelName", c.memberLevelName,
                "applicantStatus", shop == null ? 0 : shop.applicantStatus,
                "noSend", db.orders(c.customerId, 2),
                "noPay", db.orders(c.customerId, 1),
                "noReceived", db.orders(c.customerId, 3),
                "productionNum", db.orders(c.customerId, 6)));
    }
}
