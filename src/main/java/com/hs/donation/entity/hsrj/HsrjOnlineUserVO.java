/*
 * Profile returned by the user lookup; CheckoutService takes the nickname and head image from it
 * when placing an order.
 */
package com.hs.donation.entity.hsrj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "日记用户信息")
@Data
public class HsrjOnlineUserVO {

    @ApiModelProperty(value = "用户ID")
    private String userId;

    @ApiModelProperty(value = "昵称")
    private String nickname;

    @ApiModelProperty(value = "头像")
    private String headimgurl;
}
