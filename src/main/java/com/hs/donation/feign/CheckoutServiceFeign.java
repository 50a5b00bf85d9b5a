/*
 * Declares a Feign client for the checkout service that submits a checkout and fetches the user
 * data an order needs, exchanging protobuf messages.
 */
package com.hs.donation.feign;

import com.hs.checkout.proto.CheckoutProto;
import com.hs.checkout.proto.OrderUserProto;

import feign.Headers;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The base URL comes from service.checkout.host, and on timeout or error calls go to
 * CheckoutServiceFeignHystrix, which returns failure-coded responses instead of throwing.
 */
@FeignClient(value = "checkout-service",
        url = "${service.checkout.host}",
        fallback = CheckoutServiceFeignHystrix.class)
@Headers({"Content-Type: application/x-protobuf", "Accept: application/x-protobuf"})
public interface CheckoutServiceFeign {

    /**
     * checkout
     *
     * @param request
     */
    @PostMapping("/checkout-service/checkout/submit")
    CheckoutProto.SubmitResponse checkout(@RequestBody CheckoutProto.SubmitRequest request);

    /**
     * 查询订单过程需要的用户信息
     * @param request
     */
    @PostMapping("/checkout-service/checkout/orderUser")
    OrderUserProto.OrderUserResponse orderUser(OrderUserProto.OrderUserRequest request);
}
