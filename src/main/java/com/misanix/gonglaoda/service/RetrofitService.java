/*
 * Declares the store app's HTTP API as a Retrofit interface. Each method maps one server request
 * to a path and takes its form fields, query parameters, multipart parts or a JSON body from its
 * arguments. Retrofit builds the implementation at runtime. Every method returns a Call that sends
 * nothing until the caller runs it, either synchronously or asynchronously. Most methods carry
 * absolute URLs, so the client's base URL is ignored for them. Two methods (ZhuCe, alipayBind) use
 * relative paths resolved against that base URL, and three (recommendArtisan, shopCartList,
 * jifenAll) take their whole URL as an argument. Several methods share one endpoint with different
 * parameter sets. The goods keyword search and the order and shop update paths are examples.
 */
package com.misanix.gonglaoda.service;

import com.misanix.gonglaoda.bean.address.SucessBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RetrofitService {
    //发送验证码
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/sms/sendCode")
    Call<ResponseBody> sendYzm(@Field("phone") String phone);


    //注册
    @FormUrlEncoded
    @POST("customer/register")
    Call<ResponseBody> ZhuCe(@Field("mobile") String mobile,
                             @Field("newCode") String newCode,
                             @Field("oldCode") String oldCode,
                             @Field("password") String password,
                             @Field("inviCode") String inviCode
    );

    //登录
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/user/login")
    Call<ResponseBody> login(@Field("username") String username,
                             @Field("password") String password
    );

    //获取个人资料（积分，资金等）
    @GET("http://api.store.example:8080/store/center/getCenterById")
    Call<ResponseBody> getCenter(@Query("customerId") String customerId
    );

    //保存头像
    @Multipart
    @POST("http://api.store.example:8080/store/customer/update")
    Call<ResponseBody> saveHeadIv(@Part("customerId") RequestBody customerId,
                                  @Part MultipartBody.Part headImage
    );

    //修改性别
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/customer/update")
    Call<ResponseBody> setSex(@Field("customerId") String customerId,
                              @Field("customerSex") String customerSex
    );

    //修改手机号
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/customer/resetPhone")
    Call<ResponseBody> setMobile(@Field("customerId") String customerId,
                                 @Field("customerLoginName") String customerLoginName,
                                 @Field("newCode") String newCode,
                                 @Field("oldCode") String oldCode,
                                 @Field("password") String password
    );

    //获取发票信息
    @GET("http://api.store.example:8080/store/center/invoiceList")
    Call<ResponseBody> invoiceList(@Query("customerId") String customerId
    );

    //修改发票信息
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/center/updateInvoice")
    Call<ResponseBody> updateInvoice(@Field("companyName") String companyName,
                                     @Field("taxNumber") String taxNumber,
                                     @Field("invoiceId") String invoiceId,
                                     @Field("isDefault") String isDefault,
                                     @Field("customerId") String customerId,
                                     @Field("bankName") String bankName,
                                     @Field("bankCardnumber") String bankCardnumber,
                                     @Field("phoneNumber") String phoneNumber,
                                     @Field("isSpecifical") String isSpecifical,
                                     @Field("address") String address
    );

    //保存发票信息
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/center/saveInvoice")
    Call<ResponseBody> saveInvoice(@Field("companyName") String companyName,
                                   @Field("taxNumber") String taxNumber,
                                   @Field("isDefault") String isDefault,
                                   @Field("customerId") String customerId,
                                   @Field("bankName") String bankName,
                                   @Field("bankCardnumber") String bankCardnumber,
                                   @Field("phoneNumber") String phoneNumber,
                                   @Field("isSpecifical") String isSpecifical,
                                   @Field("address") String address
    );

    //修改收货地址
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/center/updateAddress")
    Call<ResponseBody> updateAddress(@Field("province") String province,
                                     @Field("city") String city,
                                     @Field("county") String county,
                                     @Field("address") String address,
                                     @Field("isDefault") String isDefault,
                                     @Field("customerMobile") String customerMobile,
                                     @Field("customerName") String customerName,
                                     @Field("addressId") String addressId,
                                     @Field("customerId") String customerId
    );

    //保存收货地址
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/center/saveAddress")
    Call<ResponseBody> saveAddress(@Field("province") String province,
                                   @Field("city") String city,
                                   @Field("county") String county,
                                   @Field("address") String address,
                                   @Field("isDefault") String isDefault,
                                   @Field("customerMobile") String customerMobile,
                                   @Field("customerName") String customerName,
                                   @Field("customerId") String customerId
    );

    //获取银行信息
    @GET("http://api.store.example:8080/store/center/getBankBybankCard")
    Call<ResponseBody> getBankMsg(@Query("bankCard") String bankCard
    );

    //添加银行卡信息
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/center/saveBank")
    Call<ResponseBody> saveBank(@Field("bankCard") String bankCard,
                                @Field("holderName") String holderName,
                                @Field("holderMobile") String holderMobile,
                                @Field("newCode") String newCode,
                                @Field("oldCode") String oldCode,
                                @Field("openingBank") String openingBank
    );

    //绑定支付宝
    @FormUrlEncoded
    @POST("center/bindingAlipayAccount")
    Call<ResponseBody> alipayBind(@Field("alipayAccount") String alipayAccount,
                                  @Field("realName") String realName
    );

    //获取支付宝账号
    @GET("http://api.store.example:8080/store/center/getAlipayAccountId")
    Call<ResponseBody> getAlipayAccountId();


    //保存意见反馈
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/personal/customerFeedBack")
    Call<ResponseBody> customerFeedBack(@Field("feedText") String feedText
    );

    //获取经营类目
    @GET("http://api.store.example:8080/store/personal/getShopCategory")
    Call<ResponseBody> getShopCategory();

    //申请开店（保存营业执照）
    @Multipart
    @POST("http://api.store.example:8080/store/personal/applyForShop")
    Call<ResponseBody> applyForShop(@Part("shopName") RequestBody shopName,
                                    @Part("shopCategoryId") RequestBody shopCategoryId,
                                    @Part("shopDescribe") RequestBody shopDescribe,
                                    @Part("shopProvince") RequestBody shopProvince,
                                    @Part("shopCity") RequestBody shopCity,
                                    @Part("shopCounty") RequestBody shopCounty,
                                    @Part("shopAddress") RequestBody shopAddress,
                                    @Part("customerId") RequestBody customerId,
                                    @Part MultipartBody.Part imageFile1,
                                    @Part MultipartBody.Part imageFile2
    );

    //申请开店(编辑信息)
    @Multipart
    @POST("http://api.store.example:8080/store/shop/updateShopById")
    Call<ResponseBody> applyForShop2(@Part("shopName") RequestBody shopName,
                                     @Part("shopCategoryId") RequestBody shopCategoryId,
                                     @Part("shopDescribe") RequestBody shopDescribe,
                                     @Part("shopProvince") RequestBody shopProvince,
                                     @Part("shopCity") RequestBody shopCity,
                                     @Part("shopCounty") RequestBody shopCounty,
                                     @Part("shopAddress") RequestBody shopAddress,
                                     @Part("customerId") RequestBody customerId,
                                     @Part MultipartBody.Part imageFile1,
                                     @Part MultipartBody.Part imageFile2,
                                     @Part("shopId") RequestBody shopId
    );

    //编辑身份证照片
    @Multipart
    @POST("http://api.store.example:8080/store/personal/idCardImgUpdate")
    Call<ResponseBody> identificationCard(@Part MultipartBody.Part image1,
                                          @Part MultipartBody.Part image2,
                                          @Part("shopId") RequestBody shopId
    );

    //编辑开店信息
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/shop/updateShopById")
    Call<ResponseBody> sendXiangXiShopMsg(@Field("applicantName") String applicantName,
                                          @Field("applicantMobile") String applicantMobile,
                                          @Field("shopTelephone") String shopTelephone,
                                          @Field("applicantEmail") String applicantEmail,
                                          @Field("applicantIdNumber") String applicantIdNumber,
                                          @Field("bankCard") String bankCard,
                                          @Field("openingBank") String openingBank,
                                          @Field("openingBankAddress") String openingBankAddress,
                                          @Field("bankHolder") String bankHolder,
                                          @Field("shopId") String shopId
    );

    //编辑手机号码
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/shop/updateMobile")
    Call<ResponseBody> updateMobile(@Field("shopId") String shopId,
                                    @Field("mobile") String mobile,
                                    @Field("cold") String cold,
                                    @Field("oldCode") String oldCode
    );

    //编辑邮箱
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/shop/updateEmail")
    Call<ResponseBody> updateEmail(@Field("shopId") String shopId,
                                   @Field("email") String email
    );


    //获取首页分类信息
    @GET("http://api.store.example:8080/store/productCategory/getAllProductCategory")
    Call<ResponseBody> getAllProductCategory();

    //获取顶级分类
    @GET("http://api.store.example:8080/store/productCategory/getTopCategory")
    Call<ResponseBody> getTopCategory();

    //根据分类ID获取精品
    @GET("http://api.store.example:8080/store/goods/searchBoutiqueGoods/")
    Call<ResponseBody> searchBoutiqueGoods(@Query("categoryId") String categoryId);

    //根据分类ID分页获取精品
    @GET("http://api.store.example:8080/store/goods/searchGoodsByKeyWord")
    Call<ResponseBody> searchBoutiqueGoods2(@Query("categoryId") String categoryId,
                                            @Query("isBoutique") String isBoutique,
                                            @Query("page") String page,
                                            @Query("size") String size
    );

    //首页第二次分类品牌搜索
    @GET("http://api.store.example:8080/store/goods/searchGoodsByKeyWord")
    Call<ResponseBody> searchBrand(@Query("brandName") String brandName,
                                   @Query("isBoutique") String isBoutique,
                                   @Query("size") String size
    );

    //首页第二次分类品牌搜索全部
    @GET("http://api.store.example:8080/store/goods/searchGoodsByKeyWord")
    Call<ResponseBody> searchBrandAll(@Query("brandName") String brandName,
                                      @Query("page") String page,
                                      @Query("size") String size
    );

    //从第二次分类找到第三次分类（商品）
    @GET("http://api.store.example:8080/store/goods/searchGoodsByKeyWord")
    Call<ResponseBody> searchThreeSort(@Query("categoryId") String categoryId,
                                       @Query("page") String page,
                                       @Query("size") String size);

    //获取爆款数据
    @GET("http://api.store.example:8080/store/goods/searchHotCategory")
    Call<ResponseBody> searchHotCategory(@Query("page") String page,
                                         @Query("size") String size,
                                         @Query("way") String way,
                                         @Query("sort") String sort
    );

    //搜索框数据（商品）
    @GET("http://api.store.example:8080/store/goods/searchGoodsByKeyWord")
    Call<ResponseBody> searchKeyword(@Query("query") String query,
                                     @Query("page") String page,
                                     @Query("size") String size
    );

    //获取特殊商品
    @GET("http://api.store.example:8080/store/goods/searchSpecialGoods")
    Call<ResponseBody> searchSpecialGoods(@Query("page") String page,
                                          @Query("size") String size
    );

    //获取推荐商品
    @GET("http://api.store.example:8080/store/goods/searchGoodsByKeyWord")
    Call<ResponseBody> shopMsgTuiJian(@Query("categoryId") String categoryId,
                                      @Query("page") String page,
                                      @Query("size") String size
    );

    //通过关键字搜索商品（ [关键字,品牌，价格] ）
    @GET("http://api.store.example:8080/store/goods/searchGoodsByKeyWord")
    Call<ResponseBody> searchGoodsByKeyWord(@Query("query") String query,
                                            @Query("isNews") String isNews,
                                            @Query("categoryId") String categoryId,
                                            @Query("brandName") String brandName,
                                            @Query("minPrice") String minPrice,
                                            @Query("maxPrice") String maxPrice,
                                            @Query("page") String page,
                                            @Query("size") String size
    );

    //获取精品商品
    @GET("http://api.store.example:8080/store/goods/searchGoodsByKeyWord")
    Call<ResponseBody> homeJingPin(@Query("isBoutique") String isBoutique,
                                   @Query("page") String page,
                                   @Query("size") String size
    );


    //保存商品评价
    @Multipart
    @POST("http://api.store.example:8080/store/personal/saveEvaluate")
    Call<ResponseBody> saveEvaluate(@Part("goodsId") RequestBody goodsId,
                                    @Part("spuNumber") RequestBody spuNumber,
                                    @Part("evaluateText") RequestBody evaluateText,
                                    @Part("star") RequestBody star,
                                    @Part List<MultipartBody.Part> images
    );

    //获取发布需求的分类
    @GET("http://api.store.example:8080/store/personal/getDemandCategory")
    Call<ResponseBody> getDemandCategory();

    //发布需求
    @Multipart
    @POST("http://api.store.example:8080/store/personal/saveDemand")
    Call<SucessBean> sendDemand(@Part("demandName") RequestBody demandName,
                                @Part("demandTimeLimit") RequestBody demandTimeLimit,
                                @Part("demandDescribe") RequestBody demandDescribe,
                                @Part("demandCategoryId") RequestBody demandCategoryId,
                                @Part("province") RequestBody province,
                                @Part("city") RequestBody city,
                                @Part("county") RequestBody county,
                                @Part("address") RequestBody address,
                                @Part("initiatorName") RequestBody initiatorName,
                                @Part("initiatorMobile") RequestBody initiatorMobile,
                                @PartMap Map<String, RequestBody> partMap,
                                @Part("customerId") RequestBody customerId
    );

    //获取当前用户的工匠信息
    @GET("http://api.store.example:8080/store/artisan/getArtisanByCustomerId")
    Call<ResponseBody> artisanType();

    //推荐工人
    @GET
    Call<ResponseBody> recommendArtisan(@Url String url);

    //添加商品到购物车
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store//shopCart/addToShopCart")
    Call<ResponseBody> addToShopCart(@Field("goodsId") String goodsId,
                                     @Field("shopId") String shopId,
                                     @Field("goodsNumber") String goodsNumber
    );

    //保存订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("http://api.store.example:8080/store/order/save")
    Call<ResponseBody> saveOrder(@Body RequestBody body);

    //删除购物车
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/shopCart/deleteShopCartById")
    Call<ResponseBody> deleteShopCart(@Field("ids") String ids
    );

    //获取购物车数据
    @GET
    Call<ResponseBody> shopCartList(@Url String url);

    //提现到支付宝
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/cashRecord/save")
    Call<ResponseBody> tiXianAlipay(@Field("money") String money,
                                    @Field("customerId") String customerId
    );

    //余额记录
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/customer/balanceRecord")
    Call<ResponseBody> balanceRecord(@Field("targetType") String targetType,
                                     @Field("money") String money,
                                     @Field("accNo") String accNo,
                                     @Field("accUser") String accUser,
                                     @Field("accTargetName") String accTargetName,
                                     @Field("customerId") String customerId
    );

    //取消商品收藏
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/Collection/goodscollection/deleteById")
    Call<ResponseBody> DelCollection(@Field("customerId") String customerId,
                                     @Field("goodsId") String goodsId
    );

    //批量取消商品收藏
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/Collection/goodscollection/deleteByIdMore")
    Call<ResponseBody> delCollection(@Field("customerId") String customerId,
                                     @Field("goodsIds") String goodsIds    //goodsId,goodsId,...
    );

    //商品收藏（购物车结算商品加入收藏）
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/Collection/shopCollection/allAdd")
    Call<ResponseBody> carAllAddCollect(@Field("customerId") String customerId,
                                        @Field("goodsId") String goodsId    //goodsId,goodsId,...
    );

    //更新工匠信息（编辑后保存）
    @Multipart
    @POST("http://api.store.example:8080/store/artisan/update")
    Call<ResponseBody> updateArtisan(@Part MultipartBody.Part artisanImage,
                                     @Part("artisanName") RequestBody artisanName,
                                     @Part("artisanMobile") RequestBody artisanMobile,
                                     @Part("province") RequestBody province,
                                     @Part("city") RequestBody city,
                                     @Part("county") RequestBody county,
                                     @Part("address") RequestBody address,
                                     @Part("artisanDescribe") RequestBody artisanDescribe,
                                     @Part("theLongitude") RequestBody theLongitude,  //经度
                                     @Part("theLatitude") RequestBody theLatitude,    //纬度
                                     @Part("demandCategoryId") RequestBody demandCategoryId,  //工匠分类
                                     @Part("artisanId") RequestBody artisanId,
                                     @Part("isAudit") RequestBody isAudit
    );

    //保存工匠信息
    @Multipart
    @POST("http://api.store.example:8080/store/artisan/save")
    Call<ResponseBody> saveArtisan(@Part MultipartBody.Part artisanImage,
                                   @Part("artisanName") RequestBody artisanName,
                                   @Part("artisanMobile") RequestBody artisanMobile,
                                   @Part("province") RequestBody province,
                                   @Part("city") RequestBody city,
                                   @Part("county") RequestBody county,
                                   @Part("address") RequestBody address,
                                   @Part("artisanDescribe") RequestBody artisanDescribe,
                                   @Part("theLongitude") RequestBody theLongitude,  //经度
                                   @Part("theLatitude") RequestBody theLatitude,    //纬度
                                   @Part("demandCategoryId") RequestBody demandCategoryId  //工匠分类
    );

    //根据经纬度定位仓库
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/storage/locateStorage")
    Call<ResponseBody> getLocationId(@Field("longitute") String longitute,    //经度
                                     @Field("latitude") String latitude        //纬度
    );

    //添加足迹
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/customerfootprint/goods/save")
    Call<ResponseBody> addZuJi(@Field("customerId") String customerId,
                               @Field("goodsId") String goodsId
    );

    //清空足迹
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/customerfootprint/deleteByCustomer")
    Call<ResponseBody> deleteByCustomer(@Field("customerId") String customerId
    );

    //获取积分数据
    @GET
    Call<ResponseBody> jifenAll(@Url String url);

    //根据订单号查询订单内容
    @GET("http://api.store.example:8080/store/order/list")
    Call<ResponseBody> getMeShouYiMsg(@Query("orderNumber") String orderNumber,
                                      @Query("hasSubList") String hasSubList,
                                      @Query("status") String status
    );

    //查询收益
    @GET("http://api.store.example:8080/store/customer/getMyIncomes")
    Call<ResponseBody> getMeShouYi();

    //查询下级信息
    @GET("http://api.store.example:8080/store/customer/getMyTeams")
    Call<ResponseBody> getMeTeam();

    //查询提现记录
    @GET("http://api.store.example:8080/store/cashRecord/query")
    Call<ResponseBody> getMeTiXianMsg();

    //查询信誉列表
    @GET("http://api.store.example:8080/store/reputation/query")
    Call<ResponseBody> getXinYuList();

    //根据订单id查询退货物信息
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/order/geGoodsInfo")
    Call<ResponseBody> getTuiHuoMsg(@Field("orderNumber") String orderNumber,
                                    @Field("goodsId") String goodsId,
                                    @Field("saleReturnId") String saleReturnId
    );

    //根据订单id查询换货物信息
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/order/geGoodsInfo")
    Call<ResponseBody> getHuanHuoMsg(@Field("orderNumber") String orderNumber,
                                     @Field("goodsId") String goodsId,
                                     @Field("exchangeId") String exchangeId
    );

    //根据店铺id获取店铺详细信息
    @GET("http://api.store.example:8080/store/shop/getShopById")
    Call<ResponseBody> getShopMsg(@Query("shopId") String shopId
    );

    //收货（确认已经收货）
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/order/update")
    Call<ResponseBody> shouhuo(@Field("orderNumber") String orderNumber,
                               @Field("orderStatus") String orderStatus,
                               @Field("orderId") String orderId
    );

    //上传换货物流单号
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/order/inserExpressInfo")
    Call<ResponseBody> sendHuanNumber(@Field("expressNumber") String expressNumber,
                                      @Field("expressCompany") String expressCompany,
                                      @Field("exchangeId") String exchangeId
    );

    //上传退货物流单号
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/order/inserExpressInfo")
    Call<ResponseBody> sendTuiNumber(@Field("expressNumber") String expressNumber,
                                     @Field("expressCompany") String expressCompany,
                                     @Field("saleReturnId") String saleReturnId
    );

    //收藏店铺
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/Collection/shop/save")
    Call<ResponseBody> ShouCangStore(@Field("customerId") String customerId,
                                     @Field("shopId") String shopId);

    //取消店铺收藏
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/Collection/shopscollection/deleteById")
    Call<ResponseBody> DelStoreCollection(@Field("customerId") String customerId,
                                          @Field("shopId") String shopId);


    //更新订单
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/order/update")
    Call<ResponseBody> olderUpdata(@Field("orderId") String orderId,
                                   @Field("customerId") String customerId,
                                   @Field("orderNumber") String orderNumber,
                                   @Field("amountPayable") String amountPayable,
                                   @Field("isUseGift") String isUseGift,
                                   @Field("customerGiftId") String customerGiftId,
                                   @Field("discountsMoney") String discountsMoney,
                                   @Field("realPay") String realPay,
                                   @Field("addressId") String addressId,
                                   @Field("modeOfPayment") String modeOfPayment,
                                   @Field("orderStatus") String orderStatus,
                                   @Field("paymentStatus") String paymentStatus,
                                   @Field("freightMoney") String freightMoney,
                                   @Field("isSaleReturn") String isSaleReturn,
                                   @Field("isExchangeGoods") String isExchangeGoods,
                                   @Field("shopId") String shopId
    );


    //支付宝支付
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/pay/payOrder")
    Call<ResponseBody> orderPay(@Field("source") String source,
                                @Field("orderNumber") String orderNumber,
                                @Field("payment") String payment,
                                @Field("spbillCreateIp") String spbillCreateIp
    );

    //银联支付
    @FormUrlEncoded
    @POST("http://api.store.example:8080/store/pay/unionPay")
    Call<ResponseBody> yinLianPay(@Field("orderNumber") String orderNumber,
                                  @Field("txnAmt") String txnAmt,
                                  @Field("txnTime") String txnTime
    );

    //交换货物
    @Multipart
    @POST("http://api.store.example:8080/store/order/exchangeApplication")
    Call<ResponseBody> huanHuo(@Part("goodsId") RequestBody goodsId,
                               @Part("goodsNumber") RequestBody goodsNumber,
                               @Part("exchangeCause") RequestBody exchangeCause,
                               @Part("returnProvince") RequestBody returnProvince,
                               @Part("returnCity") RequestBody returnCity,
                               @Part("returnCounty") RequestBody returnCounty,
                               @Part("returnAddress") RequestBody returnAddress,
                               @Part("consigneeMobile") RequestBody consigneeMobile,
                               @Part("consigneeName") RequestBody consigneeName,
                               @Part("exchangeReasom") RequestBody exchangeReasom,
                               @PartMap Map<String, RequestBody> partMap,
                               @Part("orderNumber") RequestBody orderNumber,
                               @Part("goodsPrice") RequestBody goodsPrice
    );

    //退货
    @Multipart
    @POST("http://api.store.example:8080/store/order/returnApplication")
    Call<ResponseBody> tuiHuo(@Part("shopId") RequestBody shopId,
                              @Part("storageId") RequestBody storageId,
                              @Part("orderNumber") RequestBody orderNumber,
                              @Part("goodsId") RequestBody goodsId,
                              @Part("saleReturnCause") RequestBody saleReturnCause,
                              @Part("customCause") RequestBody customCause,
                              @PartMap Map<String, RequestBody> partMap,
                              @Part("goodsNumber") RequestBody goodsNumber,
                              @Part("goodsPrice") RequestBody goodsPrice

    );

    //登出
    @GET("http://api.store.example:8080/store/user/loginOut")
    Call<ResponseBody> loginOut();
}
