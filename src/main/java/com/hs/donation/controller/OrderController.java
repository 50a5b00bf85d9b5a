/*
 * Thin REST layer for donation orders under /api/order. Every endpoint is POST and hands its
 * inputs straight to CheckoutService (submission and carousel users) or to TransactionService (the
 * other five). Each returns that service's JsonResult unchanged. Where caller identity is needed,
 * it comes from the required userId header, so Spring rejects a request without it before any
 * service runs. No validation or transformation happens in this class.
 */
package com.hs.donation.controller;

import com.hs.donation.entity.ContributeDataStatResponse;
import com.hs.donation.entity.ContributeTopResponse;
import com.hs.donation.entity.GetGoodsBuyannalRequest;
import com.hs.donation.entity.GetPaymentInfoRequest;
import com.hs.donation.entity.GetPaymentInfoResponse;
import com.hs.donation.entity.JsonResult;
import com.hs.donation.entity.Pager;
import com.hs.donation.entity.PurchaseRecord;
import com.hs.donation.entity.QueryCarouselUserResponse;
import com.hs.donation.entity.QueryListRequest;
import com.hs.donation.entity.QueryListResponse;
import com.hs.donation.entity.SubmitOrderRequest;
import com.hs.donation.entity.SubmitOrderResponse;
import com.hs.donation.service.CheckoutService;
import com.hs.donation.service.TransactionService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/order")
public class OrderController {

    private static final Logger log = LoggerFactory.getLogger(OrderController.class);
    @Autowired
    private CheckoutService checkoutService;
    @Autowired
    private TransactionService transactionService;

    /**
     * 订单提交
     * @param userId 用户id
     * @param appType 应用类型
     * @param submitOrderRequest 订单提交请求体
     */
    @ApiOperation(value = "订单提交", httpMethod = "POST")
    @PostMapping("/submit")
    JsonResult<SubmitOrderResponse> submit(@RequestHeader(value = "userId", required = true) String userId, @RequestHeader(value = "appType", required = false) String appType, @RequestBody SubmitOrderRequest submitOrderRequest) {
        // The appType header is optional, so the service receives null when a client omits it.
        return checkoutService.submit(userId, appType, submitOrderRequest);
    }

    /**
     * 轮播图用户
     */
    @ApiOperation(value = "轮播图", httpMethod = "POST")
    @PostMapping("/queryCarouselUser")
    JsonResult<List<QueryCarouselUserResponse>> queryCarouselUser() {
        return checkoutService.queryCarouselUser();
    }

    /**
     * 根据用户id查询当前用户订单列表
     */
    @ApiOperation(value = "订单列表", httpMethod = "POST")
    @PostMapping("/queryList")
    JsonResult<Pager<QueryListResponse>> queryList(@RequestHeader(value = "userId", required = true) String userId, @RequestBody QueryListRequest queryListRequest) {
        // Orders are scoped by the userId header, while the request body supplies only the query
        // and paging parameters.
        return transactionService.queryList(userId, queryListRequest);
    }

    /**
     * 获取支付凭证
     */
    @ApiOperation(value = "获取支付凭证", httpMethod = "POST")
    @PostMapping("/getPaymentInfo")

    public JsonResult<GetPaymentInfoResponse> getPaymentInfo(@RequestHeader(value = "userId", required = true) String userId, @RequestBody GetPaymentInfoRequest getPaymentInfoRequest) {
        // Returns the signed payment parameters for the order named in the body. The header userId
        // is passed along, so the service can tie the request to the caller.
        return transactionService.getPaymentInfo(userId, getPaymentInfoRequest);
    }

    /**
     * 查询商品购买记录
     */
    @ApiOperation(value = "查询商品购买记录", httpMethod = "POST")
    @PostMapping("/getGoodsBuyannal")
    public JsonResult<List<PurchaseRecord>> getGoodsBuyannal(@RequestBody GetGoodsBuyannalRequest getGoodsBuyannalRequest) {
        // This endpoint takes no userId header, so purchase records are looked up only from what
        // the request body carries, not per caller.
        return transactionService.getGoodsBuyannal(getGoodsBuyannalRequest);
    }

    /**
     * 查询捐款统计数据
     */
    @ApiOperation(value = "查询捐款统计数据", httpMethod = "POST")
    @PostMapping("/contributeDataStat")
    public JsonResult<ContributeDataStatResponse> contributeDataStat() {
        // Takes no parameters, so any POST body is ignored and the statistics do not depend on the
        // caller.
        return transactionService.contributeDataStat();
    }

    /**
     * 查询捐款排行榜
     */
    @ApiOperation(value = "查询捐款排行榜", httpMethod = "POST")
    @PostMapping("/contributeTop")
    public JsonResult<List<ContributeTopResponse>> contributeTop() {
        // Like the statistics endpoint, the leaderboard takes no input and ignores any request
        // body.
        return transactionService.contributeTop();
    }

}
