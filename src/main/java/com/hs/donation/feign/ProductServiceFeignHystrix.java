/*
 * Fallback for the product client: each lookup logs its request and returns a response with status
 * 503 and an error message, so callers detect failure by checking status.
 */
package com.hs.donation.feign;

import com.hs.productservice.api.kdb.proto.getdetailbyid.ProductServiceApiKdbGetDetailById;
import com.hs.productservice.api.kdb.proto.getdetailbyidlist.ProductServiceApiKdbGetDetailByIdList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 商品服务
 */
@Component
public class ProductServiceFeignHystrix implements ProductServiceFeign {

    private final static Logger log = LoggerFactory.getLogger(ProductServiceFeignHystrix.class);

    @Override
    public ProductServiceApiKdbGetDetailByIdList.GetDetailByIdListResponse getDetailByIdList(ProductServiceApiKdbGetDetailByIdList.GetDetailByIdListRequest dto) {
        // The request is logged through its toString so the ids that failed can be traced.
        log.error("[商品]超时或异常, goods getDetailByIdList failed. GetDetailByIdListRequest:{}", dto);
        // Only status and msg are set; the goods fields stay at their protobuf defaults.
        return ProductServiceApiKdbGetDetailByIdList.GetDetailByIdListResponse
                .newBuilder()
                .setStatus(503)
                .setMsg("根据ID集合获取商品详情调用失败")
                .build();
    }

    @Override
    public ProductServiceApiKdbGetDetailById.GetDetailByIdResponse getDetailById(ProductServiceApiKdbGetDetailById.GetDetailByIdRequest dto) {
        log.error("[商品]超时或异常, goods getDetailById failed. GetDetailByIdRequest:{}", dto);
        // Same 503 shape as the list lookup, for a single id.
        return ProductServiceApiKdbGetDetailById.GetDetailByIdResponse
                .newBuilder()
                .setStatus(503)
                .setMsg("根据ID获取商品详情")
                .build();
    }
}
