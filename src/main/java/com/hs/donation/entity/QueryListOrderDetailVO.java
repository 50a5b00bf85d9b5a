/*
 * One goods line of an order as shown to the buyer: SKU id, SKU name and the quantity bought.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "订单商品明细")
@Data
public class QueryListOrderDetailVO {

    @ApiModelProperty(value = "skuId")
    private String skuId;

    @ApiModelProperty(value = "SKU名称")
    private String skuTitle;

    @ApiModelProperty(value = "购买数量")
    private Integer quantity;
}
