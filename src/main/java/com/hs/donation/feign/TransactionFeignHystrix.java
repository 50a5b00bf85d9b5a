/*
 * Fallback for the order client: each of the four calls logs its arguments at error level and
 * returns OrderJsonResult.build with code "503" and a failure message, so callers see an error
 * result rather than an exception.
 */
package com.hs.donation.feign;

import com.hs.donation.entity.transaction.OrderDetailMainVO;
import com.hs.donation.entity.transaction.OrderJsonResult;
import com.hs.donation.entity.transaction.OrderListPageVO;
import com.hs.donation.entity.transaction.PurchaseRecordVO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TransactionFeignHystrix implements TransactionFeign {

    private final static Logger log = LoggerFactory.getLogger(TransactionFeignHystrix.class);

    @Override
    public OrderJsonResult<OrderDetailMainVO> orderGet(String orderId, String appId) {
        // Both ids are logged so the failed lookup can be matched to its order.
        log.error("[订单]超时或异常, order orderGet failed. orderId:{}, appId:{}", orderId, appId);
        // The code is passed as the String "503", unlike the numeric 503 in the diary user
        // fallback.
        return OrderJsonResult.build("503", "查询订单详情失败");
    }

    @Override
    public OrderJsonResult<OrderListPageVO> orderQueryList(Integer pageNum, Integer pageSize, String buyerId, String orderNo, String mobile, String orderId, String sellerId, String leaderId, String orderStatus, Integer payStatus, String beginTime, String endTime, String payBeginTime, String payEndTime, String deliveryBeginTime, String deliveryEndTime, String finishedBeginTime, String finishedEndTime, String payNo, String retiredStatus, Integer extraInfoFlag, String orderType, String appId) {
        // Logs every one of the list query's parameters in declaration order, so each placeholder
        // lines up with its argument.
        log.error("[订单]超时或异常, order list failed. " +
                        "pageNum:{}  pageSize:{} buyerId:{} orderNo:{} mobile:{} orderId:{} sellerId:{} " +
                        "leaderId:{} orderStatus:{} payStatus:{} beginTime:{} endTime:{} payBeginTime:{} " +
                        "payEndTime:{} deliveryBeginTime:{} deliveryEndTime:{} finishedBeginTime:{} finishedEndTime:{} " +
                        "payNo:{} retiredStatus:{} extraInfoFlag:{} orderType:{} appId:{}",
                pageNum, pageSize, buyerId, orderNo, mobile, orderId, sellerId,
                leaderId, orderStatus, payStatus, beginTime, endTime, payBeginTime,
                payEndTime, deliveryBeginTime, deliveryEndTime, finishedBeginTime, finishedEndTime,
                payNo, retiredStatus, extraInfoFlag, orderType, appId);
        return OrderJsonResult.build("503", "查询订单列表失败");
    }

    @Override
    public OrderJsonResult initiatePayment(String tradeNo, String tradeType, String openid, String developerId, String title, String attach, String returnUrl, String appId) {
        // All eight payment arguments are logged, including openid, attach and returnUrl.
        log.error("[订单]超时或异常, order initiatePayment failed. " +
                        "tradeNo:{} tradeType:{} openid:{} developerId:{} " +
                        "title:{} attach:{} returnUrl:{} appId:{}",
                tradeNo, tradeType, openid, developerId,
                title, attach, returnUrl, appId);
        // When no payment credential can be fetched, the caller gets this 503 result and its
        // message.
        return OrderJsonResult.build("503", "获取支付凭证失败");
    }

    @Override
    public OrderJsonResult<List<PurchaseRecordVO>> getPurchaseRecord(String commodityId, String appId, Integer pageNum, Integer pageSize, Integer filterAnonymous, Integer payStatus) {
        // Logs the commodity, paging and filter arguments so the failed page can be traced.
        log.error("[订单]超时或异常, order getPurchaseRecord failed. " +
                        "commodityId:{} appId:{} pageNum:{} pageSize:{} filterAnonymous:{} " +
                        "payStatus:{}",
                commodityId, appId, pageNum, pageSize, filterAnonymous,
                payStatus);
        return OrderJsonResult.build("503", "查询订单详情失败");
    }
}
