package com.hs.donation.entity.transaction;

import com.hs.donation.entity.QueryListOrderDetailVO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 订单详情传输层
 * </p>
 */
@Data
public class OrderDetailMainVO implements Serializable {
    /**
     * 订单ID
     */
    private String id;
    /**
     * 买家ID
     */
    private String buyerId;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 交易编号
     */
    private String tradeNo;
    /**
     * 订单总金额
     */
    private Double orderAmount;
    /**
     * 实付款金额
     */
    private Double actualAmount;
    /**
     * 订单状态
     */
    private Integer orderStatus;
    /**
     * 下单时间
     */
    private String orderTime;
    /**
     * 支付状态 0：待支付， 1：已支付
     */
    private Integer payStatus;
    /**
     * 买家昵称
     */
    private String nickname;
    /**
     * 买家头像URL
     */
    private String headimgurl;
    /**
     * 商品明细列表
     */
    private List<QueryListOrderDetailVO> detailsList;
}
