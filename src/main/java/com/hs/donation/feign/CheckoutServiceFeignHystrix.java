/*
 * Fallback for the checkout client: each call logs an error and returns a built protobuf response
 * marked with the FAILED platform code and a retry message, never a real result.
 */
package com.hs.donation.feign;

import com.hs.checkout.proto.CheckoutProto;
import com.hs.checkout.proto.OrderUserProto;
import com.hs.donation.enums.PlatformStatusCodeEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CheckoutServiceFeignHystrix implements CheckoutServiceFeign {

    private final static Logger log = LoggerFactory.getLogger(CheckoutServiceFeignHystrix.class);

    @Override
    public CheckoutProto.SubmitResponse checkout(CheckoutProto.SubmitRequest request) {
        // The whole request is logged so the failed submission can be traced.
        log.error("[结算]超时或异常，checkout submit failed. request:{}", request);
        // Only code and returnMessage are set; every other response field keeps its protobuf
        // default.
        return CheckoutProto.SubmitResponse
                .newBuilder()
                .setCode(PlatformStatusCodeEnum.FAILED.getCode())
                .setReturnMessage("发起结算失败，请重试.")
                .build();
    }

    @Override
    public OrderUserProto.OrderUserResponse orderUser(OrderUserProto.OrderUserRequest request) {
        // The request is not included in this log line.
        log.error("[结算]超时或异常，checkout orderUser failed.");
        // Failure comes back in the response code, as for checkout, so callers can tell it from a
        // real empty answer.
        return OrderUserProto.OrderUserResponse
                .newBuilder()
                .setCode(PlatformStatusCodeEnum.FAILED.getCode())
                .setReturnMessage("查询捐赠用户失败，请重试.")
                .build();
    }

}
