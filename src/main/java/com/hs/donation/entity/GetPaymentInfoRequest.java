/*
 * Request body naming the order to pay and the buyer's openid, both forwarded by
 * TransactionService.getPaymentInfo.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "获取支付凭证请求")
@Data
public class GetPaymentInfoRequest {

    @ApiModelProperty(value = "订单ID")
    private String orderId;

    @ApiModelProperty(value = "用户openid")
    private String openid;
}
