package com.hs.donation.entity.transaction;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * 商品购买记录传输层
 * </p>
 */
@Data
@EqualsAndHashCode
@ToString
public class PurchaseRecordVO implements Serializable {
    /**
     * 商品id
     */
    private String commodityId;
    /**
     * SKUid
     */
    private String skuId;
    /**
     * SKU名称
     */
    private String skuTitle;
    /**
     * 购买数量
     */
    private Integer quantity;
    /**
     * 买家ID
     */
    private String buyerId;
    /**
     * 买家昵称
     */
    private String nickname;
    /**
     * 买家头像
     */
    private String headimgurl;
    /**
     * 下单时间
     */
    private String createTime;
    /**
     * 订单金额
     */
    private Double orderAmount;
    /**
     * 匿名
     */
    private Integer anonymousFlag;

}
