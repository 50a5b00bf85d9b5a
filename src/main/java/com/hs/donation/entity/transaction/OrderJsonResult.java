/*
 * Envelope of the order service's JSON replies, whose code is a string; TransactionService treats
 * only a code equal to SUCCESS_CODE "200" as success. build fills code and message only, leaving
 * data null.
 */
package com.hs.donation.entity.transaction;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 订单服务响应, code "200" 为成功
 * </p>
 */
@Data
public class OrderJsonResult<T> implements Serializable {
    public static final String SUCCESS_CODE = "200";
    /**
     * 状态码
     */
    private String code;
    /**
     * 提示信息
     */
    private String msg;
    /**
     * 数据
     */
    private T data;

    public static <T> OrderJsonResult<T> build(String code, String msg) {
        OrderJsonResult<T> result = new OrderJsonResult<>();
        result.setCode(code);
        result.setMsg(msg);
        return result;
    }
}
