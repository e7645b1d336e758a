/*
 * Account and profile calls of the shop backend's replacement (written from the app's calls; not
 * the real backend): SMS codes, register, password reset, phone change, profile, Alipay account,
 * feedback. Login, logout and the personal centre are in UserApi.
 *
 * SMS: sms/sendCode makes a random code for the phone, prints it on the console in place of a
 * text message and returns it as data.checkCode; codeOk checks a typed code against it.
 * A wrong code or a taken phone answers -2 with the reason in msg (MyCallBack hands -2 on).
 *
 * Routes (path after the context; {x} = path segment):
 *   POST sms/sendCode (phone)                                    data.checkCode
 *   POST customer/register (mobile, newCode, oldCode, password, inviCode)
 *   POST customer/resetPasswords (mobile, newCode, oldCode, password, password2)
 *   POST customer/resetPhone (customerLoginName, newCode, oldCode, password)   customer: token
 *   GET  customer/getCustomerById/{customerId}                   data.customer
 *   GET  customer/changeNickname/{customerId}/{nickname}
 *   POST customer/update (customerSex) or multipart (customerId, file img)
 *   POST center/bindingAlipayAccount (alipayAccount, realName)
 *   GET  center/getAlipayAccountId                               data {alipayAccount, realName}
 *   POST personal/customerFeedBack (feedText)
 */
package shopserver;

import static shopserver.ShopServer.err;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;

public class AccountApi {

    static final Random RANDOM = new Random();

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("sms/sendCode", AccountApi::sendCode);
        r.put("customer/register", AccountApi::register);
        r.put("customer/resetPasswords", AccountApi::resetPassword);
        r.put("customer/resetPhone", AccountApi::resetPhone);
        r.put("customer/getCustomerById", AccountApi::customer);
        r.put("customer/changeNickname", AccountApi::nickname);
        r.put("customer/update", AccountApi::update);
        r.put("center/bindingAlipayAccount", AccountApi::bindAlipay);
        r.put("center/getAlipayAccountId", AccountApi::alipay);
        r.put("personal/customerFeedBack", AccountApi::feedback);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** True when code is the last one sent to phone. */
    static boolean codeOk(String phone, String code) {
        return code != null && code.equals(Db.db.smsCodes.get(phone));
    }

    static Object sendCode(ShopServer.Req r) {
        if (r.p("phone") == null) {
            return err(-2, "请输入手机号");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        Db.db.smsCodes.put(r.p("phone"), code);
        System.out.println("shopserver: SMS to " + r.p("phone") + ": 验证码 " + code);
        return ok("发送成功", m("checkCode", code));
    }

    /** A new ordinary customer; inviCode, when it is a customer's adminCode, names the inviter. */
    static Object register(ShopServer.Req r) {
        String mobile = r.p("mobile");
        if (mobile == null || r.p("password") == null) {
            return err(-2, "请输入手机号和密码");
        }
        if (!codeOk(mobile, r.p("newCode"))) {
            return err(-2, "验证码错误");
        }
        if (Db.db.customerByMobile(mobile) != null) {
            return err(-2, "该手机号已注册");
        }
        Db.Customer c = new Db.Customer();
        for (Db.Customer other : Db.db.customers) {
            c.customerId = Math.max(c.customerId, other.customerId + 1);
        }
        c.customerLoginName = mobile;
        c.customerMobile = mobile;
        c.customerPassword = r.p("password");
        c.customerNickname = mobile;
        c.customerHeadImg = "head_" + c.customerId;
        c.customerCategoryId = 1;
        c.memberLevelId = "1";
        c.memberLevelName = "普通会员";
        c.adminCode = "A" + c.customerId;
        c.createTime = now();
        for (Db.Customer inviter : Db.db.customers) {
            if (inviter.adminCode != null && inviter.adminCode.equals(r.p("inviCode"))) {
                c.inviterId = inviter.customerId;
            }
        }
        Db.db.customers.add(c);
        Db.db.smsCodes.remove(mobile);
        return ok("注册成功", null);
    }

    static Object resetPassword(ShopServer.Req r) {
        Db.Customer c = r.p("mobile") == null ? null : Db.db.customerByMobile(r.p("mobile"));
        if (c == null) {
            return err(-3, "账号不存在");
        }
        if (!codeOk(c.customerMobile, r.p("newCode"))) {
            return err(-2, "验证码错误");
        }
        if (r.p("password") == null || !r.p("password").equals(r.p("password2"))) {
            return err(-2, "两次输入的密码不一致");
        }
        c.customerPassword = r.p("password");
        Db.db.smsCodes.remove(c.customerMobile);
        return ok("密码修改成功", null);
    }

    /** The new phone (customerLoginName) must carry its code and be free; the password confirms. */
    static Object resetPhone(ShopServer.Req r) {
        Db.Customer c = r.customer();
        String mobile = r.p("customerLoginName");
        if (c == null) {
            return notLoggedIn();
        }
        if (!c.customerPassword.equals(r.p("password"))) {
            return err(-2, "密码错误");
        }
        if (mobile == null || !codeOk(mobile, r.p("newCode"))) {
            return err(-2, "验证码错误");
        }
        if (Db.db.customerByMobile(mobile) != null) {
            return err(-2, "该手机号已注册");
        }
        c.customerMobile = mobile;
        c.customerLoginName = mobile;
        Db.db.smsCodes.remove(mobile);
        return ok("手机号修改成功", null);
    }

    static Object customer(ShopServer.Req r) {
        Db.Customer c = r.customer();
        return c == null ? notLoggedIn() : ok("查询成功", m("customer", UserApi.view(c)));
    }

    static Object nickname(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        if (r.seg.length < 2) {
            return err(-2, "请输入昵称");
        }
        c.customerNickname = r.seg[1];
        return ok("修改成功", null);
    }

    /** Sex from the form, or a new head image from the multipart part img (kept in memory). */
    static Object update(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        if (r.p("customerSex") != null) {
            c.customerSex = r.p("customerSex");
        }
        if (r.file("img") != null) {
            c.customerHeadImg = "upload_" + Db.db.newId();
            Db.db.uploads.put(c.customerHeadImg, r.file("img"));
        }
        return ok("修改成功", null);
    }

    static Object bindAlipay(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        if (r.p("alipayAccount") == null || r.p("realName") == null) {
            return err(-2, "请输入支付宝账号和真实姓名");
        }
        c.alipayAccount = r.p("alipayAccount");
        c.customerRealName = r.p("realName");
        return ok("绑定成功", null);
    }

    static Object alipay(ShopServer.Req r) {
        Db.Customer c = r.customer();
        return c == null ? notLoggedIn()
                : ok("查询成功", m("alipayAccount", c.alipayAccount, "realName", c.customerRealName));
    }

    static Object feedback(ShopServer.Req r) {
        Db.Customer c = r.customer();
        if (c == null) {
            return notLoggedIn();
        }
        if (r.p("feedText") == null) {
            return err(-2, "请填写反馈意见");
        }
        Db.Feedback f = new Db.Feedback();
        f.customerId = c.customerId;
        f.feedText = r.p("feedText");
        f.createTime = now();
        Db.db.feedbacks.add(f);
        return ok("提交成功", null);
    }
}
