/*
 * Declares a protobuf Feign client on the transaction host for contribution statistics and the
 * contribution ranking, each call taking one request message as its body.
 */
package com.hs.donation.feign;

import com.hs.transaction.proto.ContributionDataStatProto;
import com.hs.transaction.proto.ContributionTopProto;

import feign.Headers;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Shares service.transaction.host with TransactionFeign but uses its own client name and protobuf
 * headers; failures go to TransactionProtoFeignHystrix.
 */
@FeignClient(value = "transaction-service-proto",
        url = "${service.transaction.host}",
        fallback = TransactionProtoFeignHystrix.class)
@Headers({"Content-Type: application/x-protobuf", "Accept: application/x-protobuf"})
public interface TransactionProtoFeign {

    /**
     * 获取贡献数据统计
     */
    @PostMapping("/order/contribute-data-stat")
    ContributionDataStatProto.ContributionDataStatResponse contributeDataStat(@RequestBody ContributionDataStatProto.ContributionDataStatRequest request);

    /**
     * 获取贡献排行
     */
    @PostMapping("/order/contribute-top")
    ContributionTopProto.ContributionTopResponse contributeTop(@RequestBody ContributionTopProto.ContributionTopRequest request);
}
