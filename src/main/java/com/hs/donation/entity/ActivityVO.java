/*
 * Carries an image, a title and a short text for one activity entry, described for Swagger through
 * its annotations.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "驰援行动")
@Data
public class ActivityVO {

    @ApiModelProperty(value = "图片")
    private String img;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "简介")
    private String brief;
}
