/*
 * Reads orders, payment credentials, purchase records and donation statistics from the transaction
 * service and turns them into JsonResult replies. It uses two clients. TransactionFeign answers
 * OrderJsonResult with a string code, checked against "200" and converted by failed().
 * TransactionProtoFeign answers protobuf messages whose integer code is compared with 200. Every
 * method gets the app id, and where needed the commodity id, from ConfigCenterClient. Buyer
 * display values go through its displayBuyer, and the statistics and the ranking are adjusted with
 * configured values before they are returned.
 */
package com.hs.donation.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hs.donation.entity.ContributeDataStatResponse;
import com.hs.donation.entity.ContributeTopResponse;
import com.hs.donation.entity.GetGoodsBuyannalRequest;
import com.hs.donation.entity.GetPaymentInfoRequest;
import com.hs.donation.entity.GetPaymentInfoResponse;
import com.hs.donation.entity.JsonResult;
import com.hs.donation.entity.Pager;
import com.hs.donation.entity.PurchaseRecord;
import com.hs.donation.entity.QueryListRequest;
import com.hs.donation.entity.QueryListResponse;
import com.hs.donation.entity.transaction.OrderDetailMainVO;
import com.hs.donation.entity.transaction.OrderJsonResult;
import com.hs.donation.entity.transaction.OrderListPageVO;
import com.hs.donation.entity.transaction.PurchaseRecordVO;
import com.hs.donation.enums.PlatformStatusCodeEnum;
import com.hs.donation.feign.TransactionFeign;
import com.hs.donation.feign.TransactionProtoFeign;
import com.hs.transaction.proto.ContributionDataStatProto;
import com.hs.transaction.proto.ContributionTopProto;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransactionService {

    @Autowired
    private TransactionFeign transactionFeign;
    @Autowired
    private TransactionProtoFeign transactionProtoFeign;
    @Autowired
    private ConfigCenterClient configCenterClient;

    /**
     * 当前用户订单列表
     */
    public JsonResult<Pager<QueryListResponse>> queryList(String userId, QueryListRequest request) {
        // Only page number, page size, buyer id and app id are set; every argument between the
        // buyer id and the app id is passed as null.
        OrderJsonResult<OrderListPageVO> result = transactionFeign.orderQueryList(request.getPageNum(), request.getPageSize(), userId,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                configCenterClient.getAppId());
        // Success is only the exact string "200"; any other code, or none, goes through failed().
        if (!OrderJsonResult.SUCCESS_CODE.equals(result.getCode())) {
            return failed(result);
        }
        OrderListPageVO page = result.getData();
        Pager<QueryListResponse> pager = new Pager<>();
        pager.setPageNum(page.getPageNum());
        pager.setPageSize(page.getPageSize());
        pager.setTotal(page.getTotal());
        // BeanUtils.copyProperties copies each property whose name and type match in both classes,
        // such as actualAmount. The rest of QueryListResponse stays unset.
        pager.setList(page.getList().stream().map(order -> {
            QueryListResponse response = new QueryListResponse();
            BeanUtils.copyProperties(order, response);
            return response;
        }).collect(Collectors.toList()));
        return JsonResult.ok(pager);
    }

    /**
     * 获取支付凭证, 只能为自己的订单发起支付
     */
    public JsonResult<GetPaymentInfoResponse> getPaymentInfo(String userId, GetPaymentInfoRequest request) {
        String appId = configCenterClient.getAppId();
        OrderJsonResult<OrderDetailMainVO> order = transactionFeign.orderGet(request.getOrderId(), appId);
        if (!OrderJsonResult.SUCCESS_CODE.equals(order.getCode())) {
            return failed(order);
        }
        // The order must belong to the caller. For another buyer's order the reply is status 500
        // with the message "订单不存在" and no payment is started.
        if (!userId.equals(order.getData().getBuyerId())) {
            return JsonResult.build(PlatformStatusCodeEnum.FAILED.getCode(), "订单不存在");
        }
        // Payment is started on the order's trade number, with trade type "JSAPI", the caller's
        // openid, the configured developer id and the fixed description "公益捐款".
        OrderJsonResult payment = transactionFeign.initiatePayment(order.getData().getTradeNo(), "JSAPI", request.getOpenid(),
                configCenterClient.getDeveloperId(), "公益捐款", request.getOrderId(), "", appId);
        if (!OrderJsonResult.SUCCESS_CODE.equals(payment.getCode())) {
            return failed(payment);
        }
        // The payload's type is not declared, so JSON.toJSON turns it into a JSONObject read by
        // field name, and the cast requires an object. "package" is returned as packageStr because
        // package cannot name a Java property.
        JSONObject data = (JSONObject) JSON.toJSON(payment.getData());
        GetPaymentInfoResponse response = new GetPaymentInfoResponse();
        response.setTimeStamp(data.getString("timeStamp"));
        response.setPackageStr(data.getString("package"));
        response.setPaySign(data.getString("paySign"));
        response.setAppId(data.getString("appId"));
        response.setSignType(data.getString("signType"));
        response.setNonceStr(data.getString("nonceStr"));
        return JsonResult.ok(response);
    }

    /**
     * 商品购买记录: 已支付, 含匿名
     */
    public JsonResult<List<PurchaseRecord>> getGoodsBuyannal(GetGoodsBuyannalRequest request) {
        OrderJsonResult<List<PurchaseRecordVO>> result = transactionFeign.getPurchaseRecord(String.valueOf(configCenterClient.getCommodityId()),
                configCenterClient.getAppId(), request.getPageNum(), request.getPageSize(), 0, 1);
        if (!OrderJsonResult.SUCCESS_CODE.equals(result.getCode())) {
            return failed(result);
        }
        return JsonResult.ok(result.getData().stream().map(vo -> {
            PurchaseRecord record = new PurchaseRecord();
            BeanUtils.copyProperties(vo, record);
            // Integer.valueOf(1).equals treats a null flag as not anonymous instead of failing on
            // unboxing.
            configCenterClient.displayBuyer(Integer.valueOf(1).equals(vo.getAnonymousFlag()), vo.getNickname(), vo.getHeadimgurl(),
                    record::setNickname, record::setHeadimgurl);
            return record;
        }).collect(Collectors.toList()));
    }

    /**
     * 捐款统计数据, 加上配置中心的追加值
     */
    public JsonResult<ContributeDataStatResponse> contributeDataStat() {
        String commodityId = String.valueOf(configCenterClient.getCommodityId());
        ContributionDataStatProto.ContributionDataStatResponse stat = transactionProtoFeign.contributeDataStat(
                ContributionDataStatProto.ContributionDataStatRequest.newBuilder()
                        .setCommodityId(commodityId)
                        .setAppId(configCenterClient.getAppId())
                        .build());
        if (stat.getCode() != PlatformStatusCodeEnum.SUCCESS.getCode()) {
            return JsonResult.build(stat.getCode(), stat.getMsg());
        }
        ContributeDataStatResponse response = new ContributeDataStatResponse();
        response.setCommodityId(commodityId);
        // The additions are configuration text parsed on every call. For example, paid totals of
        // 30 and 2 with additions "100.5" and "7" give 130.5 and 9. A value that is not a number
        // makes the parse throw.
        response.setTotalAmount(stat.getTotalAmount() + Double.parseDouble(configCenterClient.getTotalAmountAddition()));
        response.setTotalTimes(stat.getTotalTimes() + Integer.parseInt(configCenterClient.getTotalTimesAddition()));
        return JsonResult.ok(response);
    }

    /**
     * 捐款排行榜: 去掉过滤的买家, 并入配置的花生人, 按金额从高到低取前 contribute-top-size 名
     */
    public JsonResult<List<ContributeTopResponse>> contributeTop() {
        String commodityId = String.valueOf(configCenterClient.getCommodityId());
        Integer size = configCenterClient.getContributeTopSize();
        ContributionTopProto.ContributionTopResponse top = transactionProtoFeign.contributeTop(
                ContributionTopProto.ContributionTopRequest.newBuilder()
                        .setCommodityId(commodityId)
                        .setAppId(configCenterClient.getAppId())
                        .setSize(size)
                        .build());
        if (top.getCode() != PlatformStatusCodeEnum.SUCCESS.getCode()) {
            return JsonResult.build(top.getCode(), top.getMsg());
        }
        // The filter setting is comma-separated and each id is trimmed, so "u1002, u1003" drops
        // both buyers from the backend ranking.
        Set<String> filterIds = Arrays.stream(configCenterClient.getHuaShengRenFilterId().split(","))
                .map(String::trim).collect(Collectors.toSet());
        List<ContributeTopResponse> list = top.getListList().stream()
                .filter(contributor -> !filterIds.contains(contributor.getBuyerId()))
                .map(contributor -> {
                    ContributeTopResponse response = new ContributeTopResponse();
                    response.setCommodityId(commodityId);
                    response.setBuyerId(contributor.getBuyerId());
                    response.setTotalAmount(contributor.getTotalAmount());
                    configCenterClient.displayBuyer(false, contributor.getNickname(), contributor.getHeadimgurl(),
                            response::setNickname, response::setHeandImgUrl);
                    return response;
                }).collect(Collectors.toList());
        // Configured entries are parsed from a JSON array and added after the filter, so filter
        // ids never remove them; only their commodity id is set here.
        for (ContributeTopResponse huaShengRen : JSON.parseArray(configCenterClient.getHuaShengRen(), ContributeTopResponse.class)) {
            huaShengRen.setCommodityId(commodityId);
            list.add(huaShengRen);
        }
        // The list is sorted by totalAmount from high to low and cut to the same size sent to the
        // backend. Traced: paid u1001 10, u1002 500 and u1003 30, with u1002 filtered, plus one
        // configured entry of 1000 and size 2, give 1000, 30, 10, which is cut to the entry and
        // u1003.
        return JsonResult.ok(list.stream()
                .sorted(Comparator.comparing(ContributeTopResponse::getTotalAmount).reversed())
                .limit(size)
                .collect(Collectors.toList()));
    }

    /**
     * The order service's code must be a decimal number string; "503" becomes status 503.
     */
    private static <T> JsonResult<T> failed(OrderJsonResult<?> result) {
        return JsonResult.build(Integer.valueOf(result.getCode()), result.getMsg());
    }
}
