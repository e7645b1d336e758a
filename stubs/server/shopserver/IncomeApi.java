/*
 * Income, team, wallet, withdrawal and bank-card calls of the shop backend's replacement (written
 * from the app's calls; not the real backend). All act on the customer of the token.
 *
 * Money in cents. A customer's incomes are seeded (a distributor's share of a team member's order,
 * or an artisan's pay for a demand, with the demand's id). The balance that can be withdrawn is the
 * incomes less the withdrawals that have not failed; a withdrawal (to a bank card or to Alipay) is
 * recorded pending (status 0; 1 done, -1 failed) and so lowers it at once. The wallet's log lists the incomes (type 1) and withdrawals (type 0).
 * A bank card's bank is found by the first digits of its number (seed banks, by bin).
 *
 * Routes (path after the context; {x} = path segment):
 *   GET  customer/getMyIncomes                      data {total, cashedAmount, list[{id, orderNumber, name, income, createTime}]}
 *   GET  customer/getMyTeams                        data.list[] (customers the customer invited)
 *   GET  customer/getBalance?customerId             data.hcashMoney (string)
 *   GET  customer/balanceRecord                     data.list[{type, amount, updateTime}] (the wallet's log)
 *   POST customer/balanceRecord (targetType, money, accNo, accUser, accTargetName)   withdrawal to a bank card
 *   POST cashRecord/save (money)                    withdrawal to the bound Alipay account
 *   GET  cashRecord/query                           data.list[{id, createTime, money, status}]
 *   GET  center/getBankBybankCard?bankCard          data.bank.bankName (401: unknown card)
 *   POST center/saveBank (bankCard, holderName, holderMobile, newCode, openingBank)
 *   GET  center/getBankByCustomerId/{customerId}    data.data[{bankCard, holderName, holderMobile}] (-2: none)
 *   GET  center/deleteBankById/{bankCard}
 *   (demand/getDemandById, the demand behind an artisan's income: DemandApi)
 */
package shopserver;

import static shopserver.ShopServer.err;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class IncomeApi {

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("customer/getMyIncomes", IncomeApi::incomes);
        r.put("customer/getMyTeams", IncomeApi::team);
        r.put("customer/getBalance", IncomeApi::balance);
        r.put("customer/balanceRecord", IncomeApi::balanceRecord);
        r.put("cashRecord/save", IncomeApi::alipayWithdraw);
        r.put("cashRecord/query", IncomeApi::cashRecords);
        r.put("center/getBankBybankCard", IncomeApi::bank);
        r.put("center/saveBank", IncomeApi::saveBank);
        r.put("center/getBankByCustomerId", IncomeApi::cards);
        r.put("center/deleteBankById", IncomeApi::deleteCard);
    }

    /** True when the customer earned an income on that order (so may see it). */
    static boolean earnedOn(Db.Customer c, String orderNumber) {
        for (Db.Income i : Db.db.incomes) {
            if (i.customerId == c.customerId && orderNumber.equals(i.orderNumber)) {
                return true;
            }
        }
        return false;
    }

    static int total(Db.Customer c) {
        int total = 0;
        for (Db.Income i : Db.db.incomes) {
            total += i.customerId == c.customerId ? i.income : 0;
        }
        return total;
    }

    static int cashed(Db.Customer c) {
        int cashed = 0;
        for (Db.CashRecord k : Db.db.cashRecords) {
            cashed += k.customerId == c.customerId && k.status != -1 ? k.money : 0;
        }
        return cashed;
    }

    static Object incomes(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        List<Db.Income> list = new ArrayList<>();
        for (Db.Income i : Db.db.incomes) {
            if (i.customerId == c.customerId) {
                list.add(i);
            }
        }
        return ok("查询成功", m("total", total(c), "cashedAmount", cashed(c), "list", list));
    }

    static Object team(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        List<Object> list = new ArrayList<>();
        for (Db.Customer t : Db.db.customers) {
            if (t.inviterId != null && t.inviterId == c.customerId) {
                list.add(m("customerNickname", t.customerNickname, "customerHeadImg", img(t.customerHeadImg),
                        "customerMobile", t.customerMobile, "createTime", t.createTime));
            }
        }
        return ok("查询成功", m("list", list));
    }

    static Object balance(ShopServer.Req r) {
        Db.Customer c = r.customer();
        return c == null ? notLoggedIn() : ok("查询成功", m("hcashMoney", String.valueOf(total(c) - cashed(c))));
    }

    /** GET: the wallet's log, newest first; POST: a withdrawal to one of the customer's bank cards. */
    static Object balanceRecord(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        if (r.method.equals("POST")) {
            if (card(c, r.p("accNo")) == null) {
                return err(-2, "请选择您的银行卡");
            }
            return withdraw(c, r.i("money", 0), r.p("accNo"), r.p("accTargetName"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Db.Income i : Db.db.incomes) {
            if (i.customerId == c.customerId) {
                list.add(m("type", 1, "amount", i.income, "updateTime", i.createTime));
            }
        }
        for (Db.CashRecord k : Db.db.cashRecords) {
            if (k.customerId == c.customerId && k.status != -1) {
                list.add(m("type", 0, "amount", k.money, "updateTime", k.createTime));
            }
        }
        Collections.sort(list, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return ((String) b.get("updateTime")).compareTo((String) a.get("updateTime"));
            }
        });
        return ok("查询成功", m("list", list));
    }

    static Object alipayWithdraw(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        if (c.alipayAccount == null) {
            return err(-2, "请先绑定支付宝账号");
        }
        return withdraw(c, r.i("money", 0), c.alipayAccount, "支付宝");
    }

    /** Records the withdrawal, pending, when the balance covers it. */
    static Object withdraw(Db.Customer c, int money, String accNo, String accTargetName) {
        if (money <= 0) {
            return err(-2, "请输入提现金额");
        }
        if (money > total(c) - cashed(c)) {
            return err(-2, "超出可提现余额");
        }
        Db.CashRecord k = new Db.CashRecord();
        k.id = String.valueOf(Db.db.newId());
        k.customerId = c.customerId;
        k.money = money;
        k.accNo = accNo;
        k.accTargetName = accTargetName;
        k.createTime = AccountApi.now();
        Db.db.cashRecords.add(k);
        return ok("提现申请已提交", null);
    }

    static Object cashRecords(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        List<Db.CashRecord> list = new ArrayList<>();
        for (Db.CashRecord k : Db.db.cashRecords) {
            if (k.customerId == c.customerId) {
                list.add(0, k);
            }
        }
        return ok("查询成功", m("list", list));
    }

    static Db.Bank bankOf(String bankCard) {
        for (Db.Bank b : Db.db.banks) {
            if (bankCard != null && bankCard.matches("\\d{16,19}") && bankCard.startsWith(b.bin)) {
                return b;
            }
        }
        return null;
    }

    static Object bank(ShopServer.Req r) {
        Db.Bank b = bankOf(r.p("bankCard"));
        return b == null ? err(401, "未查询到该银行卡") : ok("查询成功", m("bank", m("bankName", b.bankName)));
    }

    static Db.BankCard card(Db.Customer c, String bankCard) {
        for (Db.BankCard k : Db.db.bankCards) {
            if (k.customerId == c.customerId && k.bankCard.equals(bankCard)) {
                return k;
            }
        }
        return null;
    }

    static Object saveBank(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        if (bankOf(r.p("bankCard")) == null) {
            return err(-2, "未查询到该银行卡");
        }
        if (r.p("holderName") == null || !AccountApi.codeOk(r.p("holderMobile"), r.p("newCode"))) {
            return err(-2, "验证码错误");
        }
        if (card(c, r.p("bankCard")) != null) {
            return err(-2, "该银行卡已添加");
        }
        Db.BankCard k = new Db.BankCard();
        k.customerId = c.customerId;
        k.bankCard = r.p("bankCard");
        k.holderName = r.p("holderName");
        k.holderMobile = r.p("holderMobile");
        k.openingBank = bankOf(k.bankCard).bankName;
        Db.db.bankCards.add(k);
        Db.db.smsCodes.remove(k.holderMobile);
        return ok("添加成功", null);
    }

    static Object cards(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        List<Db.BankCard> list = new ArrayList<>();
        for (Db.BankCard k : Db.db.bankCards) {
            if (k.customerId == c.customerId) {
                list.add(k);
            }
        }
        return list.isEmpty() ? err(-2, "暂无银行卡") : ok("查询成功", m("data", list));
    }

    static Object deleteCard(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        Db.BankCard k = card(c, r.seg.length > 0 ? r.seg[0] : null);
        if (k == null) {
            return err(-2, "银行卡不存在");
        }
        Db.db.bankCards.remove(k);
        return ok("删除成功", null);
    }
}
