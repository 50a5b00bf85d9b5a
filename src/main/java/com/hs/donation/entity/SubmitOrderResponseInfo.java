/*
 * Identifies one order created by a checkout submit; CheckoutService fills one per order in the
 * checkout reply.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "订单信息")
@Data
public class SubmitOrderResponseInfo {

    @ApiModelProperty(value = "订单ID")
    private String orderId;

    @ApiModelProperty(value = "订单编号")
    private String orderNo;
}
