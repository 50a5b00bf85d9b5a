/*
 * Record of one buyer's purchase of a SKU, pairing order data (quantity, date, amount) with the
 * buyer's nickname and avatar; Lombok supplies accessors, equals and toString.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("商品购买记录")
public class PurchaseRecord {
    @ApiModelProperty("商品Id")
    private String commodityId;
    @ApiModelProperty("skuId")
    private String skuId;
    @ApiModelProperty("商品标题")
    private String skuTitle;
    @ApiModelProperty("购买数量")
    private Integer quantity;
    @ApiModelProperty("买家Id")
    private String buyerId;
    @ApiModelProperty("买家昵称")
    private String nickname;
    @ApiModelProperty("头像")
    private String headimgurl;
    /**
     * Held as a String, so the date format is whatever the filler supplies.
     */
    @ApiModelProperty("下单日期")
    private String createTime;
    /**
     * A Double, so amounts carry binary floating-point rounding.
     */
    @ApiModelProperty("付款金额")
    private Double orderAmount;

}
