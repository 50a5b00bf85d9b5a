/*
 * Response body carrying a single share-code string; Lombok @Data generates its accessors, equals
 * and hashCode.
 */
package com.hs.donation.controller;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "获取分享花生口令响应")
@Data
public class GetHsrjShareCodeResponse {

    @ApiModelProperty(value = "花生口令")
    private String HsrjShareCode;
}
