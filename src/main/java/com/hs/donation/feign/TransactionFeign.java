/*
 * Declares a Feign client for the order service covering four calls: fetching one order's detail,
 * listing orders by page with optional filters, starting a payment for a trade number, and paging
 * a commodity's purchase records. Every method is a POST whose arguments travel as request
 * parameters rather than a body, and every one requires appId. The order list takes more than
 * twenty optional parameters, mixing String and Integer status types. Purchase records come back
 * as a list of PurchaseRecordVO inside OrderJsonResult.
 */
package com.hs.donation.feign;

import com.hs.donation.entity.transaction.OrderDetailMainVO;
import com.hs.donation.entity.transaction.OrderJsonResult;
import com.hs.donation.entity.transaction.OrderListPageVO;
import com.hs.donation.entity.transaction.PurchaseRecordVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base URL comes from service.transaction.host, the same property TransactionProtoFeign uses,
 * so both clients reach one host under different client names. On timeout or error, calls go to
 * TransactionFeignHystrix, which returns 503 results instead of data. initiatePayment returns a
 * raw OrderJsonResult, so its payload type is not fixed here. getPurchaseRecord needs all six
 * parameters, including pageNum, pageSize, filterAnonymous and payStatus, since none is marked
 * optional.
 */
@FeignClient(name = "onlineApi", url = "${service.transaction.host}", fallback = TransactionFeignHystrix.class)
public interface TransactionFeign {


    /**
     * 获取订单详情
     *
     * @param orderId
     * @param appId
     * @return
     */
    @PostMapping(value = "/order/get")
    OrderJsonResult<OrderDetailMainVO> orderGet(@RequestParam("orderId") String orderId,
                                                @RequestParam("appId") String appId
    );


    /**
     * 获取订单列表
     *
     * @param pageNum
     * @param pageSize
     * @param buyerId
     * @param orderNo
     * @param mobile
     * @param orderId
     * @param sellerId
     * @param leaderId
     * @param orderStatus
     * @param payStatus
     * @param beginTime
     * @param endTime
     * @param payBeginTime
     * @param payEndTime
     * @param deliveryBeginTime
     * @param deliveryEndTime
     * @param finishedBeginTime
     * @param finishedEndTime
     * @param payNo
     * @param retiredStatus
     * @param extraInfoFlag
     * @param orderType
     * @param appId
     * @return
     */
    @PostMapping(value = "/order/queryList")
    OrderJsonResult<OrderListPageVO> orderQueryList(@RequestParam(value = "pageNum", required = false) Integer pageNum,
                                                    @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                                    @RequestParam(value = "buyerId", required = false) String buyerId,
                                                    @RequestParam(value = "orderNo", required = false) String orderNo,
                                                    @RequestParam(value = "mobile", required = false) String mobile,
                                                    @RequestParam(value = "orderId", required = false) String orderId,
                                                    @RequestParam(value = "sellerId", required = false) String sellerId,
                                                    @RequestParam(value = "leaderId", required = false) String leaderId,
                                                    @RequestParam(value = "orderStatus", required = false) String orderStatus,
                                                    @RequestParam(value = "payStatus", required = false) Integer payStatus,
                                                    @RequestParam(value = "beginTime", required = false) String beginTime,
                                                    @RequestParam(value = "endTime", required = false) String endTime,
                                                    @RequestParam(value = "payBeginTime", required = false) String payBeginTime,
                                                    @RequestParam(value = "payEndTime", required = false) String payEndTime,
                                                    @RequestParam(value = "deliveryBeginTime", required = false) String deliveryBeginTime,
                                                    @RequestParam(value = "deliveryEndTime", required = false) String deliveryEndTime,
                                                    @RequestParam(value = "finishedBeginTime", required = false) String finishedBeginTime,
                                                    @RequestParam(value = "finishedEndTime", required = false) String finishedEndTime,
                                                    @RequestParam(value = "payNo", required = false) String payNo,
                                                    @RequestParam(value = "retiredStatus", required = false) String retiredStatus,
                                                    @RequestParam(value = "extraInfoFlag", required = false) Integer extraInfoFlag,
                                                    @RequestParam(value = "orderType", required = false) String orderType,
                                                    @RequestParam("appId") String appId
    );


    /**
     * 发起支付
     *
     * @param tradeNo 订单号
     * @param tradeType 交易类型
     * @param openid 用户openid
     * @param developerId 开发者id
     * @param title 标题
     * @param attach 自定义参数
     * @param returnUrl 回调地址
     * @param appId
     * @return
     */
    @PostMapping(value = "/order/InitiatePayment")
    OrderJsonResult initiatePayment(@RequestParam("tradeNo") String tradeNo,
                                    @RequestParam("tradeType") String tradeType,
                                    @RequestParam("openid") String openid,
                                    @RequestParam("developerId") String developerId,
                                    @RequestParam("title") String title,
                                    @RequestParam("attach") String attach,
                                    @RequestParam("returnUrl") String returnUrl,
                                    @RequestParam("appId") String appId
    );

    /**
     * 查询商品的购买记录
     *
     * @param commodityId
     * @param appId
     * @param pageNum
     * @param pageSize
     * @param filterAnonymous
     * @param payStatus
     * @return
     */
    @PostMapping(value = "/orderDetails/getPurchaseRecord")
    OrderJsonResult<List<PurchaseRecordVO>> getPurchaseRecord(@RequestParam("commodityId") String commodityId,
                                                              @RequestParam("appId") String appId,
                                                              @RequestParam("pageNum") Integer pageNum,
                                                              @RequestParam("pageSize") Integer pageSize,
                                                              @RequestParam("filterAnonymous") Integer filterAnonymous,
                                                              @RequestParam("payStatus") Integer payStatus);

}
