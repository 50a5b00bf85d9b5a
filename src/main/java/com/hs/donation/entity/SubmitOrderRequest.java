/*
 * Holds the input for submitting an order: total and paid amounts, an item quantity, a SKU id and
 * an anonymous flag. The fields are public and also have getters and setters, so a value can be
 * written either way. equals, hashCode and toString read through the getters. Two requests are
 * equal only when all five values match, with a null matching only another null.
 */
package com.hs.donation.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("提交订单请求")
public class SubmitOrderRequest {
    /**
     * This class makes no range or consistency check between the values. Each boxed value,
     * including null, is stored exactly as given, whether it is written directly or through a
     * setter.
     */
    @ApiModelProperty("订单总金额")
    public Double orderAmount;

    @ApiModelProperty("订单实付金额")
    public Double actualAmount;

    @ApiModelProperty("商品数量")
    public Integer number;

    @ApiModelProperty("skuId")
    public String skuId;

    /**
     * Only the codes listed in the annotation carry meaning. The setter and direct field access
     * both accept any Integer unchanged.
     */
    @ApiModelProperty("是否匿名. 否: 0 是: 1")
    public Integer anonymous;

    public Double getOrderAmount() {
        return this.orderAmount;
    }

    public Double getActualAmount() {
        return this.actualAmount;
    }

    public Integer getNumber() {
        return this.number;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public Integer getAnonymous() {
        return this.anonymous;
    }

    public void setOrderAmount(final Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setActualAmount(final Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setNumber(final Integer number) {
        this.number = number;
    }

    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    public void setAnonymous(final Integer anonymous) {
        this.anonymous = anonymous;
    }

    /**
     * Compares orderAmount, actualAmount, number, skuId and anonymous in that order and returns
     * false at the first mismatch. Each labelled block breaks out when both sides are null or
     * equal. The amounts use Double.equals, so 0.0 and -0.0 differ while two NaN values match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubmitOrderRequest)) {
            return false;
        }
        final SubmitOrderRequest other = (SubmitOrderRequest) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows the
        // types it will accept.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$orderAmount = this.getOrderAmount();
        final Object other$orderAmount = other.getOrderAmount();
        checkOrderAmount:
        {
            if (this$orderAmount == null) {
                if (other$orderAmount == null) {
                    break checkOrderAmount;
                }
            } else if (this$orderAmount.equals(other$orderAmount)) {
                break checkOrderAmount;
            }
            return false;
        }
        final Object this$actualAmount = this.getActualAmount();
        final Object other$actualAmount = other.getActualAmount();
        checkActualAmount:
        {
            if (this$actualAmount == null) {
                if (other$actualAmount == null) {
                    break checkActualAmount;
                }
            } else if (this$actualAmount.equals(other$actualAmount)) {
                break checkActualAmount;
            }
            return false;
        }
        final Object this$number = this.getNumber();
        final Object other$number = other.getNumber();
        checkNumber:
        {
            if (this$number == null) {
                if (other$number == null) {
                    break checkNumber;
                }
            } else if (this$number.equals(other$number)) {
                break checkNumber;
            }
            return false;
        }
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        checkSkuId:
        {
            if (this$skuId == null) {
                if (other$skuId == null) {
                    break checkSkuId;
                }
            } else if (this$skuId.equals(other$skuId)) {
                break checkSkuId;
            }
            return false;
        }
        final Object this$anonymous = this.getAnonymous();
        final Object other$anonymous = other.getAnonymous();
        // The last field decides the result directly. Reaching this point means the first four
        // values all matched.
        if (this$anonymous == null) {
            if (other$anonymous == null) {
                return true;
            }
        } else if (this$anonymous.equals(other$anonymous)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubmitOrderRequest;
    }

    /**
     * Each value adds result * 59 + h, with h = 43 for null. For a request whose five fields are
     * all null the steps give 102, 6061, 357642, 21100921, and finally 1244954382. Non-null values
     * can push result past the int range, where it wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderAmount = this.getOrderAmount();
        result = result * PRIME + (($orderAmount == null) ? 43 : $orderAmount.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + (($actualAmount == null) ? 43 : $actualAmount.hashCode());
        final Object $number = this.getNumber();
        result = result * PRIME + (($number == null) ? 43 : $number.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + (($skuId == null) ? 43 : $skuId.hashCode());
        final Object $anonymous = this.getAnonymous();
        result = result * PRIME + (($anonymous == null) ? 43 : $anonymous.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built from the getters. Unset boxed fields appear as null in the output.
        return "SubmitOrderRequest(orderAmount=" + this.getOrderAmount() + ", actualAmount=" + this.getActualAmount() + ", number=" + this.getNumber() + ", skuId=" + this.getSkuId() + ", anonymous=" + this.getAnonymous() + ")";
    }
}
