/*
 * Pairs each order status with a numeric code and a display label, and looks a label up by its
 * code.
 */
package com.hs.donation.enums;

public enum OrderStatusEnum {
    WAIT_PAY(0, "待付款"),
    WAIT_OUT(1, "已付款"),
    WAIT_GET(2, "待收货"),
    OVER(3, "已完成"),
    CANCEL(4, "已取消"),
    PICKING(5, "已出库");

    private Integer code;
    private String msg;

    OrderStatusEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public static String getMsgByCode(Integer code) {
        for (OrderStatusEnum status : OrderStatusEnum.values()) {
            // Both sides are unboxed, so a null code throws; an unmatched code such as 6 ends the
            // loop and returns null.
            if (status.getCode().intValue() == code.intValue()) {
                return status.getMsg();
            }
        }
        return null;
    }
}
