/*
 * Donation totals for one campaign. The amount and the count start at zero, so a campaign with no
 * donations serializes as 0 rather than null.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "查询捐款统计数据响应")
@Data
public class ContributeDataStatResponse {

    @ApiModelProperty(value = "商品id(公益活动唯一标识)")
    String commodityId;

    @ApiModelProperty(value = "总捐款金额，单位：元")
    Double totalAmount = 0d;

    @ApiModelProperty(value = "总捐款次数")
    Integer totalTimes = 0;

}
