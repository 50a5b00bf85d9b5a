/*
 * Common response envelope of this service, holding a numeric status, a message and a typed
 * payload. build sets status and message only and leaves data null. ok wraps a payload with the
 * SUCCESS code 200 and the message OK, and the services return both kinds to the client.
 */
package com.hs.donation.entity;

import com.hs.donation.enums.PlatformStatusCodeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "统一响应")
@Data
public class JsonResult<T> {

    @ApiModelProperty(value = "状态码")
    private Integer status;

    @ApiModelProperty(value = "提示信息")
    private String msg;

    @ApiModelProperty(value = "数据")
    private T data;

    public static <T> JsonResult<T> build(Integer status, String msg) {
        JsonResult<T> result = new JsonResult<>();
        result.setStatus(status);
        result.setMsg(msg);
        return result;
    }

    public static <T> JsonResult<T> ok(T data) {
        JsonResult<T> result = build(PlatformStatusCodeEnum.SUCCESS.getCode(), "OK");
        result.setData(data);
        return result;
    }
}
