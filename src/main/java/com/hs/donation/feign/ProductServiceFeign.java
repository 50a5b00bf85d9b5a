package com.hs.donation.feign;

import com.hs.productservice.api.kdb.proto.getdetailbyid.ProductServiceApiKdbGetDetailById;
import com.hs.productservice.api.kdb.proto.getdetailbyidlist.ProductServiceApiKdbGetDetailByIdList;

import feign.Headers;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品服务
 */
@Component
@FeignClient(value = "product-service",
        url = "${service.product.host}",
        fallback = ProductServiceFeignHystrix.class)
@Headers({"Content-Type: application/x-protobuf", "Accept: application/x-protobuf"})
public interface ProductServiceFeign {

    /**
     * 批量获取 商品信息
     */
    @PostMapping(value = "/productservice/productapi/kdb/goods/getDetailByIdList")
    ProductServiceApiKdbGetDetailByIdList.GetDetailByIdListResponse getDetailByIdList(@RequestBody ProductServiceApiKdbGetDetailByIdList.GetDetailByIdListRequest request);

    /**
     * 根据ID获取商品详情
     */
    @PostMapping(value = "/productservice/productapi/kdb/goods/getDetailById")
    ProductServiceApiKdbGetDetailById.GetDetailByIdResponse getDetailById(@RequestBody ProductServiceApiKdbGetDetailById.GetDetailByIdRequest request);
}
