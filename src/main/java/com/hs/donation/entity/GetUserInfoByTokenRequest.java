/*
 * Request body holding one token string, used to look up the matching user's information; Lombok
 * generates its accessors.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "根据token查询日记用户信息请求")
@Data
public class GetUserInfoByTokenRequest {

    @ApiModelProperty(value = "花生日记token")
    private String hsrjToken;

}
