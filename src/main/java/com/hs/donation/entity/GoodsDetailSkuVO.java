/*
 * Describes one purchasable SKU of an activity's goods: its id, display name and price, with
 * Lombok-generated accessors.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "活动商品SKU")
@Data
public class GoodsDetailSkuVO {

    @ApiModelProperty(value = "skuId")
    private String skuId;

    @ApiModelProperty(value = "SKU名称")
    private String skuTitle;

    @ApiModelProperty(value = "价格")
    private Double price;
}
