/*
 * Implements the transaction proto client interface with answers that make no remote call. Each
 * method logs the request at error level and returns a response with code 500 (FAILED) and a
 * failure message. TransactionService sees a code other than 200, so it returns a JsonResult
 * carrying that code and message to the client; BackendDownTest expects this 500 when no backend
 * answers.
 */
package com.hs.donation.feign;

import com.hs.donation.enums.PlatformStatusCodeEnum;
import com.hs.transaction.proto.ContributionDataStatProto;
import com.hs.transaction.proto.ContributionTopProto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TransactionProtoFeignHystrix implements TransactionProtoFeign {

    private final static Logger log = LoggerFactory.getLogger(TransactionProtoFeignHystrix.class);

    @Override
    public ContributionDataStatProto.ContributionDataStatResponse contributeDataStat(ContributionDataStatProto.ContributionDataStatRequest request) {
        log.error("[订单]超时或异常, order contributeDataStat failed. request:{}", request);
        // Only code and message are set, so every other field of the response keeps its protobuf
        // default.
        return ContributionDataStatProto.ContributionDataStatResponse
                .newBuilder()
                .setCode(PlatformStatusCodeEnum.FAILED.getCode())
                .setMsg("查询捐款统计数据失败")
                .build();
    }

    @Override
    public ContributionTopProto.ContributionTopResponse contributeTop(ContributionTopProto.ContributionTopRequest request) {
        log.error("[订单]超时或异常, order contributeTop failed. request:{}", request);
        return ContributionTopProto.ContributionTopResponse
                .newBuilder()
                .setCode(PlatformStatusCodeEnum.FAILED.getCode())
                .setMsg("查询捐款排行榜失败")
                .build();
    }
}
