/*
 * Platform result codes, 200 for success and 500 for failure; JsonResult.ok and the failure
 * replies read their numbers here.
 */
package com.hs.donation.enums;

public enum PlatformStatusCodeEnum {
    SUCCESS(200, "成功"),
    FAILED(500, "失败");

    private Integer code;
    private String msg;

    PlatformStatusCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }
}
