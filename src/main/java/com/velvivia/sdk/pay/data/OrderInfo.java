/*
 * Mutable holder for one order amount in cents; the amount starts at 0 until setAmount is called.
 */
package com.velvivia.sdk.pay.data;

/**
 * 订单信息
 *
 */
public final class OrderInfo {

  private long amount;

  /**
   * 订单金额，单位为分
   */
  public long getAmount() {
    return amount;
  }

  public void setAmount(long amount) {
    this.amount = amount;
  }
}
