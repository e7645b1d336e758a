/*
 * Demand and artisan calls of the shop backend's replacement (written from the app's calls; not the
 * real backend). demand/demandListByCity is in HomeApi; a demand's payment (pay/payOrder, source 2)
 * in PayApi.
 *
 * Demand status: 0 waits for review, 1 in talks (to pay), 2 done, 3 refused, 4 to solve,
 * 5 being solved, 6 payment failed. Artisan isAudit: 0 waits for review, 1 approved, -1 rejected.
 *
 * Routes (path after the context; {x} = path segment):
 *   GET  demand/demandListByCustomer/{customerId}/{status}/{page}/{size}   data.pageList
 *   GET  demand/demandListByArtisanId/{artisanId}/{status}/{page}/{size}   data.pageList
 *   GET  demand/getDemandById/{demandId}                 data.data[1] (with the artisan's name and phone)
 *   GET  personal/getDemandCategory                      data.demandCategory[]
 *   POST personal/saveDemand (multipart: demandName, demandTimeLimit, demandDescribe, demandCategoryId,
 *        province, city, county, address, initiatorName, initiatorMobile, customerId; files img)
 *        a new demand of the session's customer, waiting for review
 *   GET  artisan/recommendArtisan                        data.artisanList[] (approved artisans; 401 when none)
 *   GET  artisan/getArtisanByCustomerId                  data.artisan (the session's application; 401 when none)
 *   GET  artisan/getArtisanByCustomer?customerId         data.artisanId (approved artisans only; 401 otherwise)
 *   POST artisan/save (multipart: headImg, artisanName, artisanMobile, province, city, county, address,
 *        artisanDescribe, theLongitude, theLatitude, demandCategoryId)   one application per customer
 *   POST artisan/update (as save + artisanId, isAudit)   re-applies a rejected application
 * A refusal answers 401 with the reason in msg.
 */
package shopserver;

import static shopserver.ShopServer.err;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DemandApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("demand/demandListByCustomer", DemandApi::byCustomer);
        r.put("demand/demandListByArtisanId", DemandApi::byArtisan);
        r.put("demand/getDemandById", DemandApi::demand);
        r.put("personal/getDemandCategory", DemandApi::categories);
        r.put("personal/saveDemand", DemandApi::saveDemand);
        r.put("artisan/recommendArtisan", DemandApi::recommend);
        r.put("artisan/getArtisanByCustomerId", DemandApi::myApplication);
        r.put("artisan/getArtisanByCustomer", DemandApi::artisanId);
        r.put("artisan/save", DemandApi::saveArtisan);
        r.put("artisan/update", DemandApi::updateArtisan);
    }

    static Db.Artisan artisanOf(int customerId) {
        for (Db.Artisan a : Db.db.artisans) {
            if (a.customerId == customerId) {
                return a;
            }
        }
        return null;
    }

    static Db.Artisan artisan(Integer artisanId) {
        for (Db.Artisan a : Db.db.artisans) {
            if (artisanId != null && a.artisanId == artisanId) {
                return a;
            }
        }
        return null;
    }

    static String categoryName(int id) {
        for (Db.DemandCategory c : Db.db.demandCategories) {
            if (c.demandCategoryId == id) {
                return c.demandCategoryName;
            }
        }
        return null;
    }

    /** {owner}/{status}/{page}/{size}: the demands in that status whose customer (or artisan) is owner. */
    static Object list(ShopServer.Req r, boolean byArtisan) {
        if (r.seg.length < 4 || !r.seg[0].matches("\\d+")) {
            return ok("查询成功", page(new ArrayList<>(), 1, 10));
        }
        List<Object> list = new ArrayList<>();
        for (Db.Demand d : Db.db.demands) {
            Integer owner = byArtisan ? d.artisanId : Integer.valueOf(d.customerId);
            if (owner != null && owner == r.seg(0) && d.demandStatus == r.seg(1)) {
                list.add(d);
            }
        }
        return ok("查询成功", page(list, r.seg(2), r.seg(3)));
    }

    static Object byCustomer(ShopServer.Req r) {
        return list(r, false);
    }

    static Object byArtisan(ShopServer.Req r) {
        return list(r, true);
    }

    static Object demand(ShopServer.Req r) {
        for (Db.Demand d : Db.db.demands) {
            if (d.demand_id == r.seg(0)) {
                Db.Artisan a = artisan(d.artisanId);
                String image = d.demandImg == null ? "" : img(d.demandImg.split(",")[0]);
                return ok("查询成功", m("data", new Object[] {m("demand_id", d.demand_id,
                        "customerId", String.valueOf(d.customerId),
                        "artisanCustomerId", a == null ? null : String.valueOf(a.customerId),
                        "demandName", d.demandName, "createTime", d.createTime, "province", d.province,
                        "city", d.city, "county", d.county, "address", d.address, "demandDescribe", d.demandDescribe,
                        "demandImg", image, "demandMoney", d.demandMoney,
                        "artisanName", a == null ? null : a.artisanName,
                        "artisanMobile", a == null ? null : a.artisanMobile, "serviceTime", d.serviceTime)}));
            }
        }
        return err(401, "需求不存在");
    }

    static Object categories(ShopServer.Req r) {
        return ok("查询成功", m("demandCategory", Db.db.demandCategories));
    }

    static Object saveDemand(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        if (r.p("demandName") == null || r.p("demandDescribe") == null || r.p("demandCategoryId") == null
                || r.p("province") == null || r.p("address") == null || r.p("initiatorMobile") == null) {
            return err(401, "请填写完整的需求");
        }
        Db.Demand d = new Db.Demand();
        d.demand_id = Db.db.newId();
        d.demandNumber = "XQ" + d.demand_id;
        d.customerId = c.customerId;
        d.demandName = r.p("demandName");
        d.demandDescribe = r.p("demandDescribe");
        d.demandTimeLimit = r.i("demandTimeLimit", 1);
        d.demandCategoryId = r.i("demandCategoryId", 0);
        d.province = r.p("province");
        d.city = r.p("city");
        d.county = r.p("county");
        d.address = r.p("address");
        d.initiatorName = r.p("initiatorName");
        d.initiatorMobile = r.p("initiatorMobile");
        d.demandImg = ShopApi.upload(r, "img");
        d.createTime = AccountApi.now();
        d.demandStatus = 0;
        Db.db.demands.add(d);
        return ok("发布成功，等待审核", null);
    }

    static Object recommend(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Db.Artisan a : Db.db.artisans) {
            if (a.isAudit == 1) {
                list.add(m("artisanName", a.artisanName, "artisanHeadImg", img(a.artisanHeadImg),
                        "artisan_describe", a.artisanDescribe, "demandCategoryName", categoryName(a.demandCategoryId)));
            }
        }
        return list.isEmpty() ? err(401, "暂无推荐技工") : ok("查询成功", m("artisanList", list));
    }

    static Object myApplication(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        Db.Artisan a = artisanOf(c.customerId);
        if (a == null) {
            return err(401, "尚未申请");
        }
        return ok("查询成功", m("artisan", m("artisanId", String.valueOf(a.artisanId),
                "customerId", String.valueOf(a.customerId), "artisanName", a.artisanName,
                "artisanMobile", a.artisanMobile, "artisanHeadImg", img(a.artisanHeadImg), "province", a.province,
                "city", a.city, "county", a.county, "address", a.address, "artisanDescribe", a.artisanDescribe,
                "demandCategoryId", String.valueOf(a.demandCategoryId), "isAudit", a.isAudit,
                "createTime", a.createTime)));
    }

    static Object artisanId(ShopServer.Req r) {
        Db.Artisan a = r.p("customerId") == null || !r.p("customerId").matches("\\d+") ? null
                : artisanOf(Integer.parseInt(r.p("customerId")));
        if (a == null || a.isAudit != 1) {
            return err(401, "不是技工");
        }
        return ok("查询成功", m("artisanId", String.valueOf(a.artisanId)));
    }

    /** Fills the application from the form; a missing part is refused. */
    static Object fill(ShopServer.Req r, Db.Artisan a) {
        for (String part : new String[] {"artisanName", "artisanMobile", "province", "address", "artisanDescribe"}) {
            if (r.p(part) == null) {
                return err(401, "请填写完整的申请");
            }
        }
        if (r.p("demandCategoryId") == null && a.demandCategoryId == 0) {
            return err(401, "请选择技工分类");
        }
        a.artisanName = r.p("artisanName");
        a.artisanMobile = r.p("artisanMobile");
        a.province = r.p("province");
        a.city = r.p("city");
        a.county = r.p("county");
        a.address = r.p("address");
        a.artisanDescribe = r.p("artisanDescribe");
        a.demandCategoryId = r.i("demandCategoryId", a.demandCategoryId);
        if (r.file("headImg") != null) {
            a.artisanHeadImg = ShopApi.upload(r, "headImg");
        }
        a.isAudit = 0;
        return null;
    }

    static Object saveArtisan(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        if (artisanOf(c.customerId) != null) {
            return err(401, "已提交过申请");
        }
        Db.Artisan a = new Db.Artisan();
        a.artisanId = Db.db.newId();
        a.customerId = c.customerId;
        a.createTime = AccountApi.now();
        Object refused = fill(r, a);
        if (refused != null) {
            return refused;
        }
        Db.db.artisans.add(a);
        return ok("申请已提交，等待审核", null);
    }

    static Object updateArtisan(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        Db.Artisan a = artisanOf(c.customerId);
        if (a == null || !String.valueOf(a.artisanId).equals(r.p("artisanId"))) {
            return err(401, "申请不存在");
        }
        if (a.isAudit != -1) {
            return err(401, "只有被驳回的申请可以重新申请");
        }
        Object refused = fill(r, a);
        return refused != null ? refused : ok("已重新申请，等待审核", null);
    }
}
