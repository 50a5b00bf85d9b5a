/*
 * Buyer summary pushed to the front end for a carousel once an order is submitted; it holds
 * PurchaseRecord's buyer and order fields without the product, SKU and quantity ones.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "订单提交后->用户信息（用于推送给前端轮播）  ")
@Data
public class QueryCarouselUserResponse {

    @ApiModelProperty("买家Id")
    private String buyerId;

    @ApiModelProperty("买家昵称")
    private String nickname;

    @ApiModelProperty("头像")
    private String headimgurl;

    @ApiModelProperty("下单日期")
    private String createTime;

    @ApiModelProperty("付款金额")
    private Double orderAmount;
}
