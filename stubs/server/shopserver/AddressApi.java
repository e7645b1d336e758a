/*
 * Shipping-address and invoice-title calls of the shop backend's replacement (written from the
 * app's calls; not the real backend). All of them act on the customer of the token; a customer
 * has at most one default address and one default invoice title: saving another as default
 * clears the old one.
 *
 * Routes (path after the context; {x} = path segment):
 *   GET  center/getAddressByCustomerId/{customerId}   data.data[] (code 400 when there is none)
 *   GET  center/getAddressInfoById/{addressId}        data.address
 *   POST center/saveAddress (province, city, county, address, isDefault, customerMobile, customerName)
 *   POST center/updateAddress (the same and addressId)
 *   GET  center/deleteAddressById/{addressId}
 *   GET  center/invoiceList?customerId                data.list[] (code 401 when no customer)
 *   POST center/saveInvoice (companyName, taxNumber, isDefault, bankName, bankCardnumber,
 *        phoneNumber, isSpecifical, address)
 *   POST center/updateInvoice (the same and invoiceId)
 *   GET  center/deleteInvoiceById/{invoiceId}
 */
package shopserver;

import static shopserver.ShopServer.err;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("center/getAddressByCustomerId", AddressApi::addresses);
        r.put("center/getAddressInfoById", AddressApi::address);
        r.put("center/saveAddress", AddressApi::saveAddress);
        r.put("center/updateAddress", AddressApi::saveAddress);
        r.put("center/deleteAddressById", AddressApi::deleteAddress);
        r.put("center/invoiceList", AddressApi::invoices);
        r.put("center/saveInvoice", AddressApi::saveInvoice);
        r.put("center/updateInvoice", AddressApi::saveInvoice);
        r.put("center/deleteInvoiceById", AddressApi::deleteInvoice);
    }

    static Object addresses(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        List<Db.Address> list = new ArrayList<>();
        for (Db.Address a : Db.db.addresses) {
            if (a.customerId == c.customerId) {
                list.add(a);
            }
        }
        return list.isEmpty() ? err(400, "暂无收货地址") : ok("查询成功", m("data", list));
    }

    static Db.Address find(Db.Customer c, String id) {
        for (Db.Address a : Db.db.addresses) {
            if (a.customerId == c.customerId && String.valueOf(a.addressId).equals(id)) {
                return a;
            }
        }
        return null;
    }

    static Object address(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.Address a = r.seg.length == 0 ? null : find(c, r.seg[0]);
        return a == null ? err(400, "地址不存在") : ok("查询成功", m("address", a));
    }

    /** saveAddress adds one; updateAddress (with addressId) changes the customer's own. */
    static Object saveAddress(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        boolean update = r.path.endsWith("updateAddress");
        Db.Address a = update ? find(c, r.p("addressId")) : new Db.Address();
        if (a == null) {
            return err(401, "地址不存在");
        }
        for (String name : new String[]{"customerName", "customerMobile", "province", "city", "county", "address"}) {
            if (r.p(name) == null) {
                return err(401, "请填写完整的收货地址");
            }
        }
        a.customerName = r.p("customerName");
        a.customerMobile = r.p("customerMobile");
        a.province = r.p("province");
        a.city = r.p("city");
        a.county = r.p("county");
        a.address = r.p("address");
        a.isDefault = r.i("isDefault", 0) == 1 ? 1 : 0;
        if (a.isDefault == 1) {
            for (Db.Address other : Db.db.addresses) {
                if (other.customerId == c.customerId && other != a) {
                    other.isDefault = 0;
                }
            }
        }
        if (!update) {
            a.addressId = Db.db.newId();
            a.customerId = c.customerId;
            Db.db.addresses.add(a);
        }
        return err(200, update ? "修改成功" : "保存成功");
    }

    static Object deleteAddress(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.Address a = r.seg.length == 0 ? null : find(c, r.seg[0]);
        if (a == null) {
            return err(400, "地址不存在");
        }
        Db.db.addresses.remove(a);
        return err(200, "删除成功");
    }

    static Object invoices(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return err(401, "请先登录");
        }
        List<Db.Invoice> list = new ArrayList<>();
        for (Db.Invoice v : Db.db.invoices) {
            if (v.customerId == c.customerId) {
                list.add(v);
            }
        }
        return ok("查询成功", m("list", list));
    }

    static Db.Invoice findInvoice(Db.Customer c, String id) {
        for (Db.Invoice v : Db.db.invoices) {
            if (v.customerId == c.customerId && String.valueOf(v.invoiceId).equals(id)) {
                return v;
            }
        }
        return null;
    }

    /** saveInvoice adds one; updateInvoice (with invoiceId) changes the customer's own. */
    static Object saveInvoice(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        boolean update = r.path.endsWith("updateInvoice");
        Db.Invoice v = update ? findInvoice(c, r.p("invoiceId")) : new Db.Invoice();
        if (v == null) {
            return err(401, "发票不存在");
        }
        if (r.p("companyName") == null || r.p("taxNumber") == null) {
            return err(401, "请填写单位名称和税号");
        }
        v.companyName = r.p("companyName");
        v.taxNumber = r.p("taxNumber");
        v.isSpecifical = r.i("isSpecifical", 0) == 1 ? 1 : 0;
        v.bankName = r.p("bankName");
        v.bankCardnumber = r.p("bankCardnumber");
        v.phoneNumber = r.p("phoneNumber");
        v.address = r.p("address");
        v.isDefault = r.i("isDefault", 0) == 1 ? 1 : 0;
        if (v.isDefault == 1) {
            for (Db.Invoice other : Db.db.invoices) {
                if (other.customerId == c.customerId && other != v) {
                    other.isDefault = 0;
                }
            }
        }
        if (!update) {
            v.invoiceId = Db.db.newId();
            v.customerId = c.customerId;
            Db.db.invoices.add(v);
        }
        return err(200, update ? "修改成功" : "保存成功");
    }

    static Object deleteInvoice(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return ShopServer.notLoggedIn();
        }
        Db.Invoice v = r.seg.length == 0 ? null : findInvoice(c, r.seg[0]);
        if (v == null) {
            return err(400, "发票不存在");
        }
        Db.db.invoices.remove(v);
        return err(200, "删除成功");
    }
}
