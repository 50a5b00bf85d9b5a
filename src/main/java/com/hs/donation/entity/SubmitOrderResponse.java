/*
 * Returns the outcome of an order submission: a trade number, the amount to pay, a list of
 * SubmitOrderResponseInfo entries, a pickup time and a payment time limit. actualAmount is a
 * primitive double, unlike the other fields, so it starts at 0.0 and can never be null. For that
 * reason equals compares it with Double.compare, hashCode folds its raw bits, and the other fields
 * go through null-safe checks. All five values take part in equality and hashing.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("提交订单响应")
public class SubmitOrderResponse {

    @ApiModelProperty("订单编号")
    private String tradeNo;

    /**
     * Because this is a primitive, a response whose amount was never set reports 0.0 rather than
     * null.
     */
    @ApiModelProperty("订单总金额")
    private double actualAmount;

    /**
     * The list reference is stored and returned as passed. Equality and hashing delegate to the
     * list's own methods.
     */
    @ApiModelProperty("订单信息列表")
    private List<SubmitOrderResponseInfo> orderList;

    @ApiModelProperty("提货时间 单位-分")
    private Integer pickupTime;

    @ApiModelProperty("支付限时（分）")
    private Integer autoCloseNotPayOrder;

    public String getTradeNo() {
        return tradeNo;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public List<SubmitOrderResponseInfo> getOrderList() {
        return orderList;
    }

    public Integer getPickupTime() {
        return pickupTime;
    }

    public Integer getAutoCloseNotPayOrder() {
        return autoCloseNotPayOrder;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setActualAmount(final double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setOrderList(final List<SubmitOrderResponseInfo> orderList) {
        this.orderList = orderList;
    }

    public void setPickupTime(final Integer pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setAutoCloseNotPayOrder(final Integer autoCloseNotPayOrder) {
        this.autoCloseNotPayOrder = autoCloseNotPayOrder;
    }

    /**
     * Compares tradeNo, actualAmount, orderList, pickupTime and autoCloseNotPayOrder in that
     * order, and returns false at the first difference. The reference fields use labelled
     * null-safe blocks that break out when both sides are null or equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubmitOrderResponse)) {
            return false;
        }
        final SubmitOrderResponse other = (SubmitOrderResponse) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$tradeNo = this.getTradeNo();
        final Object other$tradeNo = other.getTradeNo();
        checkTradeNo:
        {
            if (this$tradeNo == null) {
                if (other$tradeNo == null) {
                    break checkTradeNo;
                }
            } else if (this$tradeNo.equals(other$tradeNo)) {
                break checkTradeNo;
            }
            return false;
        }
        // Double.compare returns 0 for identical values and for two NaNs, but not for 0.0 against
        // -0.0. This keeps equals consistent with the bit-based hash below.
        if (Double.compare(this.getActualAmount(), other.getActualAmount()) != 0) {
            return false;
        }
        final Object this$orderList = this.getOrderList();
        final Object other$orderList = other.getOrderList();
        checkOrderList:
        {
            if (this$orderList == null) {
                if (other$orderList == null) {
                    break checkOrderList;
                }
            } else if (this$orderList.equals(other$orderList)) {
                break checkOrderList;
            }
            return false;
        }
        final Object this$pickupTime = this.getPickupTime();
        final Object other$pickupTime = other.getPickupTime();
        checkPickupTime:
        {
            if (this$pickupTime == null) {
                if (other$pickupTime == null) {
                    break checkPickupTime;
                }
            } else if (this$pickupTime.equals(other$pickupTime)) {
                break checkPickupTime;
            }
            return false;
        }
        final Object this$autoCloseNotPayOrder = this.getAutoCloseNotPayOrder();
        final Object other$autoCloseNotPayOrder = other.getAutoCloseNotPayOrder();
        // The last field decides the result directly. Reaching this point means the first four
        // values matched.
        if (this$autoCloseNotPayOrder == null) {
            if (other$autoCloseNotPayOrder == null) {
                return true;
            }
        } else if (this$autoCloseNotPayOrder.equals(other$autoCloseNotPayOrder)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubmitOrderResponse;
    }

    @Override
    public int hashCode() {
        // Folds the values into result as result * 59 + h, with 43 standing in for any null
        // reference field. A null tradeNo makes the first step 1 * 59 + 43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $tradeNo = this.getTradeNo();
        result = result * PRIME + (($tradeNo == null) ? 43 : $tradeNo.hashCode());
        // XORs the high and low 32 bits of the raw bits, the same fold as Double.hashCode. For 0.0
        // all bits are 0, so it adds 0. For -0.0 only the sign bit is set, so it folds to
        // Integer.MIN_VALUE. This keeps 0.0 and -0.0 apart, matching equals.
        final long $actualAmount = Double.doubleToLongBits(this.getActualAmount());
        result = result * PRIME + (int) ($actualAmount >>> 32 ^ $actualAmount);
        final Object $orderList = this.getOrderList();
        result = result * PRIME + (($orderList == null) ? 43 : $orderList.hashCode());
        final Object $pickupTime = this.getPickupTime();
        result = result * PRIME + (($pickupTime == null) ? 43 : $pickupTime.hashCode());
        final Object $autoCloseNotPayOrder = this.getAutoCloseNotPayOrder();
        result = result * PRIME + (($autoCloseNotPayOrder == null) ? 43 : $autoCloseNotPayOrder.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // actualAmount always prints as a decimal number such as 0.0, while unset reference fields
        // print as null.
        return "SubmitOrderResponse(tradeNo=" + this.getTradeNo() + ", actualAmount=" + this.getActualAmount() + ", orderList=" + this.getOrderList() + ", pickupTime=" + this.getPickupTime() + ", autoCloseNotPayOrder=" + this.getAutoCloseNotPayOrder() + ")";
    }
}
