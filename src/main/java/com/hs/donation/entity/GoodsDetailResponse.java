/*
 * Response model for an activity product's detail page, bundling the product id, its group type, a
 * top video and nested SKU and activity lists; Lombok generates the accessors.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "获取活动商品详情响应")
@Data
public class GoodsDetailResponse {

    @ApiModelProperty(value = "商品Id")
    Long goodId;

    /**
     * Only codes 1 and 2 are documented, and nothing here checks the value.
     */
    @ApiModelProperty(value = "类型（1-社区团购；2-代发货）")
    Integer goodGroup;

    @ApiModelProperty(value = "顶部视频地址")
    String video;

    @ApiModelProperty(value = "SKU List")
    List<GoodsDetailSkuVO> skuList;

    @ApiModelProperty(value = "花生驰援行动")
    List<ActivityVO> activityList;
}
