/*
 * Places donation orders and lists recent buyers through the checkout service, shaping the replies
 * into JsonResult. submit looks up the buyer's profile, builds a protobuf checkout request from
 * that profile, the request body and fixed values from ConfigCenterClient, then maps the orders in
 * the reply. queryCarouselUser asks for the configured commodity's buyers and sets each one's
 * display name and head image through ConfigCenterClient.displayBuyer. In both methods a reply
 * code other than 200 goes back to the client with the reply's own code and message, and no
 * payload.
 */
package com.hs.donation.service;

import com.hs.checkout.proto.CheckoutProto;
import com.hs.checkout.proto.OrderUserProto;
import com.hs.donation.entity.JsonResult;
import com.hs.donation.entity.QueryCarouselUserResponse;
import com.hs.donation.entity.SubmitOrderRequest;
import com.hs.donation.entity.SubmitOrderResponse;
import com.hs.donation.entity.SubmitOrderResponseInfo;
import com.hs.donation.entity.hsrj.HsrjOnlineUserVO;
import com.hs.donation.enums.PlatformStatusCodeEnum;
import com.hs.donation.feign.CheckoutServiceFeign;
import com.hs.donation.feign.HsrjOnlineFeign;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CheckoutService {

    @Autowired
    private CheckoutServiceFeign checkoutServiceFeign;
    @Autowired
    private HsrjOnlineFeign hsrjOnlineFeign;
    @Autowired
    private ConfigCenterClient configCenterClient;

    /**
     * 订单提交: 查询买家昵称头像, 发起结算
     */
    public JsonResult<SubmitOrderResponse> submit(String userId, String appType, SubmitOrderRequest request) {
        // The configured defaults stay when the lookup's status is not 200 or it has no data, so a
        // failed lookup does not block the order.
        String nickname = configCenterClient.getDefaultNickname();
        String headimgurl = configCenterClient.getDefaultHeadimgurl();
        JsonResult<HsrjOnlineUserVO> user = hsrjOnlineFeign.getUserInfoByUserId(userId);
        // status is an Integer, hence equals. A successful lookup whose nickname or head URL is
        // null replaces the default with null, and that field is then left unset.
        if (PlatformStatusCodeEnum.SUCCESS.getCode().equals(user.getStatus()) && user.getData() != null) {
            nickname = user.getData().getNickname();
            headimgurl = user.getData().getHeadimgurl();
        }
        // Buyer, app, source, commodity and mobile come from the caller and the configuration,
        // never from the request body.
        CheckoutProto.SubmitRequest.Builder builder = CheckoutProto.SubmitRequest.newBuilder()
                .setBuyerId(userId)
                .setAppId(configCenterClient.getAppId())
                .setSource(configCenterClient.getSource())
                .setCommodityId(configCenterClient.getCommodityId())
                .setMobile(configCenterClient.getFixMobile());
        // protobuf setters refuse null: a null stays unset
        Optional.ofNullable(appType).ifPresent(builder::setAppType);
        Optional.ofNullable(request.getSkuId()).ifPresent(builder::setSkuId);
        Optional.ofNullable(request.getNumber()).ifPresent(builder::setNumber);
        Optional.ofNullable(request.getOrderAmount()).ifPresent(builder::setOrderAmount);
        Optional.ofNullable(request.getActualAmount()).ifPresent(builder::setActualAmount);
        Optional.ofNullable(request.getAnonymous()).ifPresent(builder::setAnonymous);
        Optional.ofNullable(nickname).ifPresent(builder::setNickname);
        Optional.ofNullable(headimgurl).ifPresent(builder::setHeadimgurl);

        CheckoutProto.SubmitResponse checkout = checkoutServiceFeign.checkout(builder.build());
        // A reply other than 200 goes back with its own code and message; for example, a number of
        // 0 returns 500 with the checkout message.
        if (checkout.getCode() != PlatformStatusCodeEnum.SUCCESS.getCode()) {
            return JsonResult.build(checkout.getCode(), checkout.getReturnMessage());
        }
        SubmitOrderResponse response = new SubmitOrderResponse();
        response.setTradeNo(checkout.getTradeNo());
        response.setActualAmount(checkout.getActualAmount());
        response.setAutoCloseNotPayOrder(checkout.getAutoCloseNotPayOrder());
        // One submit can create several orders. Each keeps its orderId, the id getPaymentInfo
        // expects, and its orderNo.
        response.setOrderList(checkout.getOrderListList().stream().map(order -> {
            SubmitOrderResponseInfo info = new SubmitOrderResponseInfo();
            info.setOrderId(order.getOrderId());
            info.setOrderNo(order.getOrderNo());
            return info;
        }).collect(Collectors.toList()));
        return JsonResult.ok(response);
    }

    /**
     * 轮播图用户
     */
    public JsonResult<List<QueryCarouselUserResponse>> queryCarouselUser() {
        OrderUserProto.OrderUserResponse orderUser = checkoutServiceFeign.orderUser(OrderUserProto.OrderUserRequest.newBuilder()
                .setCommodityId(String.valueOf(configCenterClient.getCommodityId()))
                .setAppId(configCenterClient.getAppId())
                .build());
        if (orderUser.getCode() != PlatformStatusCodeEnum.SUCCESS.getCode()) {
            return JsonResult.build(orderUser.getCode(), orderUser.getReturnMessage());
        }
        return JsonResult.ok(orderUser.getUsersList().stream().map(user -> {
            QueryCarouselUserResponse carouselUser = new QueryCarouselUserResponse();
            carouselUser.setBuyerId(user.getBuyerId());
            carouselUser.setCreateTime(user.getCreateTime());
            carouselUser.setOrderAmount(user.getOrderAmount());
            // A buyer counts as anonymous only when the flag is exactly 1. The flag, the raw
            // nickname and head URL and the two setters go to displayBuyer, which decides what the
            // carousel shows.
            configCenterClient.displayBuyer(user.getAnonymous() == 1, user.getNickname(), user.getHeadimgurl(),
                    carouselUser::setNickname, carouselUser::setHeadimgurl);
            return carouselUser;
        }).collect(Collectors.toList()));
    }
}
