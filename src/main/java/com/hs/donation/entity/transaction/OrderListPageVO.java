package com.hs.donation.entity.transaction;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 订单列表分页传输层
 * </p>
 */
@Data
public class OrderListPageVO implements Serializable {
    /**
     * 页码
     */
    private Integer pageNum;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 总条数
     */
    private Long total;
    /**
     * 订单列表
     */
    private List<OrderDetailMainVO> list;
}
