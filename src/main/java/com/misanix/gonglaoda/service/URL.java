/*
 * Collects the HTTP settings and endpoint addresses the shop client uses, as constants with no
 * behaviour. The outer class holds three timeout values. The nested HTTP class builds each
 * endpoint by joining a base address to a service path. The last character tells how an endpoint
 * is completed: a trailing "/" expects an id or page segment, and a trailing "?" or "&" expects
 * query pairs. Three constants are bare paths with no host at all. Every value is static final, so
 * each full string is fixed when the class is first loaded.
 */
package com.misanix.gonglaoda.service;

/**
 * Holds only static members, reached through the class name. Each of the three timeouts equals 5 *
 * 1000 = 5000, and their unit is whatever the client that reads them applies.
 */
public class URL {
    /**
     * A plain string constant "ShopApp", separate from the timeouts and endpoints.
     */
    public static final String TAG = "ShopApp";

    /**
     * 连接超时
     */
    public static final int CONNECT_TIME = 5 * 1000;
    /**
     * read超时
     */
    public static final int READ_TIME = 5 * 1000;
    /**
     * write超时
     */
    public static final int WRITE_TIME = 5 * 1000;

    /**
     * Endpoints are grouped under the existing section headings. As an example of the suffix
     * convention, getCategoryAllChild plus "12" gives BASE_URL +
     * "goods/searchGoodsByKeyWord?categoryId=12". getHomeHotShop already carries
     * sort=soldOutGoods&, so further pairs follow the ampersand with no new "?".
     */
    public static class HTTP {

        //基地址
        public static final String BASE_URL = "http://api.shop.example:8080/shop/";
        /**
         * Holds the same string as BASE_URL, so an endpoint built on either base lands under the
         * same prefix. Changing one of the two bases moves only the endpoints built on it.
         */
        public static final String BASE_URL2 = "http://api.shop.example:8080/shop/";

        /**
         * 注册
         */

        public static final String resetPasswords = BASE_URL2+"customer/resetPasswords"; //重置密码
        /**
         * A complete absolute address, unlike the register constant on the next line, which has no
         * base at all.
         */
        public static final String sendCode = BASE_URL+"sms/sendCode";//验证码
        /**
         * A relative path only, with no base prefix. To reach the server it has to be joined to a
         * base, and BASE_URL would give BASE_URL + "customer/register".
         */
        public static final String ZhuCe = "customer/register";//注册接口
        /**
         * Also relative, and the trailing slash means one more path segment is expected after
         * "changeNickname/".
         */
        public static final String changeNickname = "customer/changeNickname/";//昵称接口
        /**
         * Ends in "?", so key=value pairs are appended directly after it, joined by "&", with no
         * second question mark.
         */
        public static final String verifyCustomer  = BASE_URL + "user/verifyCustomer?";   //验证客户是否调用第三方登录接口
        /**
         * Absolute and complete as written, with no trailing slash or query mark to extend.
         */
        public static final String WXLogin = BASE_URL + "user/thirdPartyLogin";  //第三方登录接口
        /**
         * The third relative path in this group, under center/ and with no trailing slash, so it
         * also needs a base prepended.
         */
        public static final String AlipayBind =  "center/bindingAlipayAccount"; //绑定支付宝接口
        /**
         * Ends in "/", so the bank card id is appended as the final path segment.
         */
        public static final String deleteBankById = BASE_URL2+ "/center/deleteBankById/";//删除银行卡

        /**
         * 个人中心
         */
        //获取用户积分
        public static final String getCustomerIntegral = BASE_URL + "personal/getCustomerIntegral";
        //优惠券列表
        public static final String getCoupons = BASE_URL+"giftCertificate/list/";
        //获取用户红包
        public static final String getCustomerGift = BASE_URL + "personal/getCustomerGift/";
        //获取领取红包数据
        public static final String receiveGift = BASE_URL + "personal/receiveGift/";
        //获取添加的银行卡列表
        public static final String getBankByCustomerId = BASE_URL2+ "/center/getBankByCustomerId/";
        //个人信息详情
        public static final String userDetails = BASE_URL + "customer/getCustomerById/";
        //余额记录接口
        public static final String balanceRecord = BASE_URL + "customer/balanceRecord";
        //购物车信息列表
        public static final String shopCartList = BASE_URL + "shopCart/shopCartList";
        //账户余额
        public static final String balanceMoney = BASE_URL + "customer/getBalance";
        //购物车删除商品
        public static final String deleteShopCart = BASE_URL + ("shopCart/deleteShopCartById");

        //地址详情
        public static final String getAddressByCustomerId = BASE_URL2+ "center/getAddressInfoById/";
        //获取用户地址列表
        public static final String getUserAddress = BASE_URL2 + "center/getAddressByCustomerId/";

        //删除收货地址
        public static final String deleteAddressById = BASE_URL+"/center/deleteAddressById/";

        //删除发票
        public static final String deleteInvoiceById = BASE_URL +"/center/deleteInvoiceById/";

        /**
         * 首页
         */

        //轮播图
        public static final String getHomeBannerImg = BASE_URL+"/picture/getImgByPictureCategoryId/";
        //推荐品牌
        public static final String getHomepinPaiList = BASE_URL + "brand/list/";
        //根据用户城市获取需求展示轮播滚动文字
        public static final String demandListByCity = BASE_URL + "demand/demandListByCity/";
        //人气推荐/家电/装修/招聘
        public static final String getHomeHotShop = BASE_URL + "goods/searchGoodsByKeyWord?sort=soldOutGoods&";
        //根据自设分类Id查询分类二级下面所有三级分类
        public static final String getChildCategory = BASE_URL2 + "productCategory/getThirdCategoryByTopId/";
        //家电二级分类
        public static final String erJiFenLeiGoods = BASE_URL + "goods/searchGoodsByKeyWord?";
        //商品详情
       public static final String goodsDetails = BASE_URL + "goods/getProductInfoByProductId?";
        //获取特价活动
        public static final String getTeJiaId = BASE_URL + "specialOffer/getSpecialOffer";
        // 特价商品列表
        public static final String teJiaHuiChangList = BASE_URL + "specialGoods/list/";
        //获取订单状态
        public static final String getStatus = BASE_URL + "order/getStatus/";
        //商品评价
        public static final String getGoodsEvaluate = BASE_URL + "evaluate/list/";
        //品牌信息和推荐商品
        public static final String shopMsg = BASE_URL + "goods/searchGoodsByKeyWord?";
        //店铺信息
        public static final String getShopHeaderInfo = BASE_URL + "shop/getShopHeaderInfo/";
        //根据分类搜索商品
        public static final String getCategoryAllChild = BASE_URL + "goods/searchGoodsByKeyWord?categoryId=";
        //积分兑换商品列表
        public static final String integralGoods = BASE_URL + "integralGoods/list/";
        //积分商品详情
        public static final String jiFenShopMsg = BASE_URL + "integralGoods/getIntegralGoodsById/";
        //精品大牌商品列表
        public static final String jpDaPaiQiList = BASE_URL + "goods/searchGoodsByKeyWord?isBoutique=1&isBigBrand=1&size=6";
        //精品人气商品列表
        public static final String jpRenQiList = BASE_URL + "goods/searchGoodsByKeyWord?isBoutique=1&sort=soldOutGoods&way=DESC&size=6";
        //加入购物车
        public static final String addToShopCart = BASE_URL+"/shopCart/addToShopCart";
        //全部结算加收藏
        public static final String carAllAddCollect = BASE_URL +"Collection/shopCollection/allAdd";

        /**
         * 物业服务
         */

        //获取我的需求

        public static final String getUserDemand = BASE_URL2 + "demand/demandListByCustomer/";
        //推荐工匠

        public static final String recommendArtisan = BASE_URL2 + "artisan/recommendArtisan/";

        /**
         * 工匠
         */

        //判断用户是工匠
        public static final String getArtisanID = BASE_URL2 + "artisan/getArtisanByCustomer";
        // 获取工匠详情界面信息
        public static final String infoHuiTian = BASE_URL2 + "artisan/getArtisanByCustomerId";
        // 工匠的需求列表
        public static final String getArtisanDemand = BASE_URL2 + "demand/demandListByArtisanId/";
        // 需求详情
        public static final String showDemandDetails = BASE_URL2 + "demand/getDemandById/";

        /**
         * 分销中心
         */

        //下级信息列表
        public static final String getMyTeams = BASE_URL + "customer/getMyTeams/";

        /**
         * 订单
         */

        //订单信息列表
        public static final String orderList = BASE_URL + "order/list/";
        //删除订单
        public static final String deleteDingDan = BASE_URL + "order/delete";
        //用户订单子列表
        public static final String sublistByCustomerId = BASE_URL + "order/orderSublistByCustomerId/";
        //订单详情
        public static final String getOrderDetail = BASE_URL + "order/getOrderDetail/";
        //获取售后工单信息
        public static final String afterTypeInfo = BASE_URL + "order/afterTypeInfo/";
        //获取兑换信息
        public static final String exchangeGoodsInfo = BASE_URL + "order/exchangeGoodsInfo/";
        //运费
        public static final String getFreight = BASE_URL + "system/getFreight/";

        /**
         * 商品支付
         */
        //支付方式
        public static final String payMode = BASE_URL + "pay/payment";
        //订单支付
        public static final String xinYuZhiPay = BASE_URL + "pay/payOrder";
        //积分兑换
        public static final String jiFenPay = BASE_URL + "pay/integralRedemption/";
        //验证支付密码
        public static final String verPasswords = BASE_URL + "pay/verPasswords?";

        /***
         * 银联支付
         */

        public static final String yinLianPay = BASE_URL+ "pay/unionPay";

        /**
         * 个人中心
         */
        //获取升级的版本
        public static final String Versions = BASE_URL + "apk/getNewapkVersions";
        //身份证图片
        public static final String varIdCardImg = BASE_URL + "personal/varIdCardImg/";
        //客户反馈
        public static final String customerFeedBack = BASE_URL + "personal/customerFeedBack";
        //足迹信息列表
        public static final String zuJiList = BASE_URL + "customerfootprint/list/";



        /**
         * 收藏
         */
        //添加收藏
        public static final String ShouCangStore = BASE_URL + "Collection/shop/save";  //店铺
        /**
         * Each save endpoint here has a delete counterpart below for the same kind of target, shop
         * or goods. Keeping the pairs matched keeps each add and each removal in the same
         * favourites list.
         */
        public static final String ShouCangShop = BASE_URL + "Collection/goods/save";//商品
        //取消收藏
        public static final String DelCollection = BASE_URL + "Collection/goodscollection/deleteById";
        /**
         * The shop counterpart of DelCollection above. Both are complete paths with no trailing
         * separator.
         */
        public static final String DelStoreCollection = BASE_URL + "Collection/shopscollection/deleteById";
        //查询商品是否收藏.
        public static final String whetherCollection = BASE_URL + "Collection/goods/varGoodsCollection?";
        //商品收藏列表(分页查询).
        public static final String goodscollectionlist = BASE_URL + "Collection/goodscollectionlist/";
        //店铺收藏列表(分页查询)、
        public static final String shopcollectionlist = BASE_URL + "Collection/shopcollectionlist/";


    }

}
