/*
 * Holds the signed payment parameters returned to a mini-program client: timestamp, package,
 * signature, app ID, signature type and nonce, all as strings. The package value sits in
 * packageStr because package is a reserved word in Java.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "订单列表")
@Data
public class GetPaymentInfoResponse {

    @ApiModelProperty(value = "时间戳")
    private String timeStamp;

    @ApiModelProperty(value = "数据包")
    private String packageStr;

    @ApiModelProperty(value = "签名串")
    private String paySign;

    @ApiModelProperty(value = "小程序ID")
    private String appId;

    @ApiModelProperty(value = "签名方式")
    private String signType;

    @ApiModelProperty(value = "随机串")
    private String nonceStr;
}
