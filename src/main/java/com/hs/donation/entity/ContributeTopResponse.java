/*
 * One leaderboard row: a buyer's total donation to a campaign, with display nickname and avatar
 * URL. buyerId defaults to an empty string, while the other fields stay null until set.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "查询捐款排行榜响应")
@Data
public class ContributeTopResponse {

    @ApiModelProperty(value = "商品id(公益活动唯一标识)")
    private String commodityId;

    @ApiModelProperty(value = "买家id" )
    private String buyerId = "";

    @ApiModelProperty(value = "总捐款金额，单位：元")
    private Double totalAmount;

    @ApiModelProperty(value = "昵称")
    private String nickname;

    @ApiModelProperty(value = "头像url")
    private String heandImgUrl;

}
