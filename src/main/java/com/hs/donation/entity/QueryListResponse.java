/*
 * Carries one row of a paged order listing: order and trade identifiers, total and paid amounts,
 * numeric order and payment status codes, order time, the buyer's nickname and avatar URL, and a
 * list of QueryListOrderDetailVO line items. Callers fill it through the setters and read it
 * through the getters, and equals, hashCode and toString also read through those getters. The one
 * computed member is getOrderStatusStr, which turns the numeric orderStatus into display text
 * through OrderStatusEnum on every call, so that text follows whatever status was last set.
 * Equality and hashing cover all thirteen getter values, and a null value matches only another
 * null.
 */
package com.hs.donation.entity;

import com.hs.donation.enums.OrderStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("订单列表分页列表")
public class QueryListResponse {
    @ApiModelProperty("订单ID")
    private String id;

    @ApiModelProperty("买家ID")
    private String buyerId;

    @ApiModelProperty("订单编号")
    private String orderNo;

    @ApiModelProperty("交易编号")
    private String tradeNo;

    @ApiModelProperty("订单总金额")
    private Double orderAmount;

    @ApiModelProperty("实付款金额")
    private Double actualAmount;

    /**
     * Boxed, so it may be null when a caller never sets it. It is the only input to
     * getOrderStatusStr, so changing it also changes the status text seen by equals, hashCode and
     * toString.
     */
    @ApiModelProperty("订单状态  0：待付款，1：待发货， 2：待收货， 3：已完成， 4：已取消，5：拣货中(直邮: 待发货->拣货中->已发货)")
    private Integer orderStatus;

    @ApiModelProperty("订单状态  0：待付款，1：待发货， 2：待收货， 3：已完成， 4：已取消")
    private String orderStatusStr;

    @ApiModelProperty("下单时间")
    private String orderTime;

    @ApiModelProperty("支付状态 0：待支付， 1：已支付")
    private Integer payStatus;

    @ApiModelProperty("买家昵称")
    private String nickname;

    @ApiModelProperty("买家头像URL")
    private String headimgurl;

    /**
     * The list reference is stored and returned exactly as passed, with no copy made here.
     * Equality and hashing delegate to the list's own equals and hashCode, which for standard List
     * types compare the elements in order.
     */
    @ApiModelProperty("商品明细列表")
    private List<QueryListOrderDetailVO> detailsList;

    /**
     * Computes the text on each call from orderStatus through OrderStatusEnum.getMsgByCode instead
     * of returning a stored value, so it follows setOrderStatus with no extra step.
     */
    public String getOrderStatusStr() {
        return OrderStatusEnum.getMsgByCode(this.orderStatus);
    }

    public String getId() {
        return this.id;
    }

    public String getBuyerId() {
        return this.buyerId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public Double getOrderAmount() {
        return this.orderAmount;
    }

    public Double getActualAmount() {
        return this.actualAmount;
    }

    public Integer getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    public Integer getPayStatus() {
        return this.payStatus;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getHeadimgurl() {
        return this.headimgurl;
    }

    public List<QueryListOrderDetailVO> getDetailsList() {
        return this.detailsList;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setBuyerId(final String buyerId) {
        this.buyerId = buyerId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setOrderAmount(final Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setActualAmount(final Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setOrderStatus(final Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusStr(final String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public void setOrderTime(final String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayStatus(final Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public void setHeadimgurl(final String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setDetailsList(final List<QueryListOrderDetailVO> detailsList) {
        this.detailsList = detailsList;
    }

    /**
     * Returns true only when o is a QueryListResponse that also accepts this object through
     * canEqual and every one of the thirteen getter values matches. Fields are compared in
     * declaration order, and the method stops at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryListResponse)) {
            return false;
        }
        final QueryListResponse other = (QueryListResponse) o;
        // Asking the other object's canEqual keeps the check symmetric. If a subclass overrides
        // canEqual to accept only its own type, then a.equals(b) and b.equals(a) are both false.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each labelled block is a null-safe comparison. Breaking out means the pair matched,
        // either because both are null or because equals returned true. Falling through to return
        // false covers one null and one non-null value, or two unequal values.
        checkId:
        {
            if (this$id == null) {
                if (other$id == null) {
                    break checkId;
                }
            } else if (this$id.equals(other$id)) {
                break checkId;
            }
            return false;
        }
        final Object this$buyerId = this.getBuyerId();
        final Object other$buyerId = other.getBuyerId();
        checkBuyerId:
        {
            if (this$buyerId == null) {
                if (other$buyerId == null) {
                    break checkBuyerId;
                }
            } else if (this$buyerId.equals(other$buyerId)) {
                break checkBuyerId;
            }
            return false;
        }
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        checkOrderNo:
        {
            if (this$orderNo == null) {
                if (other$orderNo == null) {
                    break checkOrderNo;
                }
            } else if (this$orderNo.equals(other$orderNo)) {
                break checkOrderNo;
            }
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
        // The amounts are compared with Double.equals, which compares bit patterns. Two NaN values
        // therefore match, while 0.0 and -0.0 do not.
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
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        checkOrderStatus:
        {
            if (this$orderStatus == null) {
                if (other$orderStatus == null) {
                    break checkOrderStatus;
                }
            } else if (this$orderStatus.equals(other$orderStatus)) {
                break checkOrderStatus;
            }
            return false;
        }
        // This calls getOrderStatusStr on both sides, so it compares text computed from each
        // object's orderStatus.
        final Object this$orderStatusStr = this.getOrderStatusStr();
        final Object other$orderStatusStr = other.getOrderStatusStr();
        checkOrderStatusStr:
        {
            if (this$orderStatusStr == null) {
                if (other$orderStatusStr == null) {
                    break checkOrderStatusStr;
                }
            } else if (this$orderStatusStr.equals(other$orderStatusStr)) {
                break checkOrderStatusStr;
            }
            return false;
        }
        final Object this$orderTime = this.getOrderTime();
        final Object other$orderTime = other.getOrderTime();
        checkOrderTime:
        {
            if (this$orderTime == null) {
                if (other$orderTime == null) {
                    break checkOrderTime;
                }
            } else if (this$orderTime.equals(other$orderTime)) {
                break checkOrderTime;
            }
            return false;
        }
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        checkPayStatus:
        {
            if (this$payStatus == null) {
                if (other$payStatus == null) {
                    break checkPayStatus;
                }
            } else if (this$payStatus.equals(other$payStatus)) {
                break checkPayStatus;
            }
            return false;
        }
        final Object this$nickname = this.getNickname();
        final Object other$nickname = other.getNickname();
        checkNickname:
        {
            if (this$nickname == null) {
                if (other$nickname == null) {
                    break checkNickname;
                }
            } else if (this$nickname.equals(other$nickname)) {
                break checkNickname;
            }
            return false;
        }
        final Object this$headimgurl = this.getHeadimgurl();
        final Object other$headimgurl = other.getHeadimgurl();
        checkHeadimgurl:
        {
            if (this$headimgurl == null) {
                if (other$headimgurl == null) {
                    break checkHeadimgurl;
                }
            } else if (this$headimgurl.equals(other$headimgurl)) {
                break checkHeadimgurl;
            }
            return false;
        }
        // The last field decides the result directly instead of breaking out of a block. Reaching
        // this point means all twelve earlier values matched.
        final Object this$detailsList = this.getDetailsList();
        final Object other$detailsList = other.getDetailsList();
        if (this$detailsList == null) {
            if (other$detailsList == null) {
                return true;
            }
        } else if (this$detailsList.equals(other$detailsList)) {
            return true;
        }
        return false;
    }

    /**
     * Hook used by equals. A subclass that adds state can override it to refuse comparison with
     * plain QueryListResponse objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QueryListResponse;
    }

    @Override
    public int hashCode() {
        // Folds each getter value into result as result * 59 + h, where h is the value's hashCode,
        // or 43 when the value is null. It uses the same values that equals compares, so equal
        // objects hash alike. With id null the first step gives 1 * 59 + 43 = 102, and with
        // buyerId also null the next gives 102 * 59 + 43 = 6061. Later steps wrap silently on int
        // overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
        final Object $buyerId = this.getBuyerId();
        result = result * PRIME + (($buyerId == null) ? 43 : $buyerId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + (($orderNo == null) ? 43 : $orderNo.hashCode());
        final Object $tradeNo = this.getTradeNo();
        result = result * PRIME + (($tradeNo == null) ? 43 : $tradeNo.hashCode());
        final Object $orderAmount = this.getOrderAmount();
        result = result * PRIME + (($orderAmount == null) ? 43 : $orderAmount.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + (($actualAmount == null) ? 43 : $actualAmount.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + (($orderStatus == null) ? 43 : $orderStatus.hashCode());
        // The hash depends on the status text looked up for the current orderStatus, which matches
        // the comparison made in equals.
        final Object $orderStatusStr = this.getOrderStatusStr();
        result = result * PRIME + (($orderStatusStr == null) ? 43 : $orderStatusStr.hashCode());
        final Object $orderTime = this.getOrderTime();
        result = result * PRIME + (($orderTime == null) ? 43 : $orderTime.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + (($payStatus == null) ? 43 : $payStatus.hashCode());
        final Object $nickname = this.getNickname();
        result = result * PRIME + (($nickname == null) ? 43 : $nickname.hashCode());
        final Object $headimgurl = this.getHeadimgurl();
        result = result * PRIME + (($headimgurl == null) ? 43 : $headimgurl.hashCode());
        final Object $detailsList = this.getDetailsList();
        result = result * PRIME + (($detailsList == null) ? 43 : $detailsList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so orderStatusStr shows the computed status text.
        // Null values print as null, and detailsList prints through the list's own toString.
        return "QueryListResponse(id=" + this.getId() + ", buyerId=" + this.getBuyerId() + ", orderNo=" + this.getOrderNo() + ", tradeNo=" + this.getTradeNo() + ", orderAmount=" + this.getOrderAmount() + ", actualAmount=" + this.getActualAmount() + ", orderStatus=" + this.getOrderStatus() + ", orderStatusStr=" + this.getOrderStatusStr() + ", orderTime=" + this.getOrderTime() + ", payStatus=" + this.getPayStatus() + ", nickname=" + this.getNickname() + ", headimgurl=" + this.getHeadimgurl() + ", detailsList=" + this.getDetailsList() + ")";
    }
}
