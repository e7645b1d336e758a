/*
 * Store and supplier calls of the shop backend's replacement (written from the app's calls; not
 * the real backend): a store's header, store favourites, the application to open a shop and the
 * supplier's details. A shop's applicantStatus: 0 waiting for review, 1 approved, 2 rejected
 * (rejectionReason says why); a new or re-submitted application waits for review. A customer's
 * shop is the one named by its shopId; the calls that change a shop need its owner's token.
 *
 * Routes (path after the context; {x} = path segment):
 *   GET  shop/getShopHeaderInfo/{shopId}                          data {shopName, collectionShop, ...}
 *   POST Collection/shop/save (shopId)                            customer: token
 *   GET  Collection/shopcollectionlist/{page}/{size}/{customerId} data.pageList (the token's customer)
 *   POST Collection/shopscollection/deleteById (shopId)
 *   GET  shop/getShopById?shopId                                  data.shop (field names in snake case)
 *   GET  personal/getShopCategory                                 data.shopCategory[]
 *   POST personal/applyForShop multipart (shopName, shopCategoryId, shopDescribe, shopProvince,
 *        shopCity, shopCounty, shopAddress, files shopLogoImg, businessLicenseImg)   data.shop
 *   POST shop/updateShopById (applicantName, applicantMobile, shopTelephone, applicantEmail,
 *        applicantIdNumber, bankCard, openingBank, openingBankAddress, bankHolder, shopId),
 *        or multipart as applyForShop with shopId: a rejected application sent again
 *   POST personal/idCardImgUpdate multipart (shopId, files frontImg, backImg)
 *   GET  personal/varIdCardImg?shopId                             both ID card sides uploaded
 *   POST shop/updateEmail (shopId, email)
 *   POST shop/updateMobile (shopId, mobile, cold = the code typed, oldCode)  checked against sms/sendCode
 */
package shopserver;

import static shopserver.ShopServer.err;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShopApi {

    static final Gson SNAKE = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("shop/getShopHeaderInfo", ShopApi::header);
        r.put("Collection/shop/save", ShopApi::favourite);
        r.put("Collection/shopcollectionlist", ShopApi::favourites);
        r.put("Collection/shopscollection/deleteById", ShopApi::unfavourite);
        r.put("shop/getShopById", ShopApi::shop);
        r.put("personal/getShopCategory", ShopApi::categories);
        r.put("shop/updateShopById", ShopApi::update);
        r.put("shop/updateEmail", ShopApi::email);
        r.put("personal/applyForShop", ShopApi::apply);
        r.put("personal/idCardImgUpdate", ShopApi::idCard);
        r.put("personal/varIdCardImg", ShopApi::verifyIdCard);
        r.put("shop/updateMobile", ShopApi::mobile);
    }

    static int goodsNumber(Db.Shop s) {
        int n = 0;
        for (Db.Goods g : Db.db.goods) {
            if (g.shopId == s.shopId) {
                n++;
            }
        }
        return n;
    }

    static int favouredBy(Db.Shop s) {
        int n = 0;
        for (Db.Mark k : Db.db.shopFavourites) {
            if (k.id == s.shopId) {
                n++;
            }
        }
        return n;
    }

    static Db.Mark mark(Db.Customer c, int shopId) {
        for (Db.Mark k : Db.db.shopFavourites) {
            if (k.customerId == c.customerId && k.id == shopId) {
                return k;
            }
        }
        return null;
    }

    /** The shop named by parameter shopId when the token's customer owns it, else null. */
    static Db.Shop own(ShopServer.Req r) {
        Db.Customer c = r.customer();
        String id = r.p("shopId");
        return c == null || id == null || !id.equals(c.shopId) ? null : Db.db.shop(Integer.parseInt(id));
    }

    static Object header(ShopServer.Req r) {
        Db.Shop s = Db.db.shop(r.seg(0));
        if (s == null) {
            return err(-2, "店铺不存在");
        }
        Db.Customer c = r.customer();
        return ok("查询成功", m("shopId", s.shopId, "shopName", s.shopName, "shopLogo", img(s.shopLogo),
                "shop_describe", s.shopDescribe,
                "collectionShop", c != null && mark(c, s.shopId) != null ? "已收藏" : "收藏",
                "shopCollectionPeople", favouredBy(s), "goods_number", goodsNumber(s)));
    }

    static Object favourite(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        Db.Shop s = Db.db.shop(r.i("shopId", 0));
        if (s == null) {
            return err(-2, "店铺不存在");
        }
        if (mark(c, s.shopId) == null) {
            Db.Mark k = new Db.Mark();
            k.customerId = c.customerId;
            k.id = s.shopId;
            Db.db.shopFavourites.add(k);
        }
        return ok("收藏成功", null);
    }

    /** Newest favourite first. */
    static Object favourites(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        List<Object> rows = new ArrayList<>();
        for (Db.Mark k : Db.db.shopFavourites) {
            Db.Shop s = Db.db.shop(k.id);
            if (k.customerId == c.customerId) {
                rows.add(0, m("shopId", s.shopId, "shopName", s.shopName, "shopLogo", img(s.shopLogo),
                        "collectionNumber", favouredBy(s), "goodsNumber", goodsNumber(s)));
            }
        }
        return ok("查询成功", ShopServer.page(rows, r.seg(0), r.seg(1)));
    }

    static Object unfavourite(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        for (Iterator<Db.Mark> it = Db.db.shopFavourites.iterator(); it.hasNext(); ) {
            Db.Mark k = it.next();
            if (k.customerId == c.customerId && k.id == r.i("shopId", 0)) {
                it.remove();
                return ok("取消收藏成功", null);
            }
        }
        return err(-2, "未收藏该店铺");
    }

    static Object shop(ShopServer.Req r) {
        Db.Shop s = own(r);
        if (s == null) {
            return err(-2, "店铺不存在");
        }
        JsonObject j = SNAKE.toJsonTree(s).getAsJsonObject();
        j.addProperty("shop_logo", img(s.shopLogo));
        j.addProperty("business_license", img(s.businessLicense));
        for (Db.ShopCategory k : Db.db.shopCategories) {
            if (k.shopCategoryId == s.shopCategoryId) {
                j.addProperty("shop_category_name", k.shopCategoryName);
            }
        }
        return ok("查询成功", m("shop", j));
    }

    static Object categories(ShopServer.Req r) {
        return ok("查询成功", m("shopCategory", Db.db.shopCategories));
    }

    /** Keeps an uploaded file; its name, or null when the part is missing. */
    static String upload(ShopServer.Req r, String part) {
        if (r.file(part) == null) {
            return null;
        }
        String name = "upload_" + Db.db.newId();
        Db.db.uploads.put(name, r.file(part));
        return name;
    }

    /** The application's fields and images; false when one is missing. */
    static boolean application(ShopServer.Req r, Db.Shop s) {
        String logo = upload(r, "shopLogoImg");
        String license = upload(r, "businessLicenseImg");
        if (r.p("shopName") == null || r.p("shopCategoryId") == null || r.p("shopAddress") == null
                || logo == null || license == null) {
            return false;
        }
        s.shopName = r.p("shopName");
        s.shopCategoryId = r.i("shopCategoryId", 0);
        s.shopDescribe = r.p("shopDescribe");
        s.shopProvince = r.p("shopProvince");
        s.shopCity = r.p("shopCity");
        s.shopCounty = r.p("shopCounty");
        s.shopAddress = r.p("shopAddress");
        s.shopLogo = logo;
        s.businessLicense = license;
        s.applicantStatus = 0;
        s.rejectionReason = null;
        return true;
    }

    /** One shop per customer; the new one waits for review. */
    static Object apply(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        if (c.shopId != null) {
            return err(-2, "您已申请过店铺");
        }
        Db.Shop s = new Db.Shop();
        if (!application(r, s)) {
            return err(-2, "请完善店铺信息");
        }
        s.shopId = Db.db.newId();
        s.createTime = AccountApi.now();
        Db.db.shops.add(s);
        c.shopId = String.valueOf(s.shopId);
        return ok("申请已提交，等待审核", m("shop", s));
    }

    /** The supplier's legal and bank details, or a rejected application sent again (multipart). */
    static Object update(ShopServer.Req r) {
        Db.Shop s = own(r);
        if (s == null) {
            return err(-2, "店铺不存在");
        }
        if (r.p("shopName") != null) {
            return application(r, s) ? ok("已重新提交，等待审核", null) : err(-2, "请完善店铺信息");
        }
        s.applicantName = r.p("applicantName");
        s.applicantMobile = r.p("applicantMobile");
        s.shopTelephone = r.p("shopTelephone");
        s.applicantEmail = r.p("applicantEmail");
        s.applicantIdNumber = r.p("applicantIdNumber");
        s.bankCard = r.p("bankCard");
        s.openingBank = r.p("openingBank");
        s.openingBankAddress = r.p("openingBankAddress");
        s.bankHolder = r.p("bankHolder");
        return ok("提交成功，等待审核", null);
    }

    static Object email(ShopServer.Req r) {
        Db.Shop s = own(r);
        if (s == null) {
            return err(-2, "店铺不存在");
        }
        if (r.p("email") == null) {
            return err(-2, "请输入邮箱");
        }
        s.applicantEmail = r.p("email");
        return ok("邮箱验证成功", null);
    }

    static Object idCard(ShopServer.Req r) {
        Db.Shop s = own(r);
        if (s == null) {
            return err(-2, "店铺不存在");
        }
        if (r.file("frontImg") == null || r.file("backImg") == null) {
            return err(-2, "请上传身份证正反面");
        }
        s.idCardFront = upload(r, "frontImg");
        s.idCardReverse = upload(r, "backImg");
        return ok("上传成功", null);
    }

    static Object verifyIdCard(ShopServer.Req r) {
        Db.Shop s = own(r);
        return s == null || s.idCardFront == null || s.idCardReverse == null
                ? err(-2, "请上传身份证正反面") : ok("已认证", null);
    }

    /** cold is the code the supplier typed; it must be the one sms/sendCode sent to mobile. */
    static Object mobile(ShopServer.Req r) {
        Db.Shop s = own(r);
        if (s == null) {
            return err(-2, "店铺不存在");
        }
        if (r.p("mobile") == null || !AccountApi.codeOk(r.p("mobile"), r.p("cold"))) {
            return err(-2, "验证码错误");
        }
        s.applicantMobile = r.p("mobile");
        Db.db.smsCodes.remove(r.p("mobile"));
        return ok("手机号验证成功", null);
    }
}
