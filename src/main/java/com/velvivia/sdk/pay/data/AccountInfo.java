/*
 * Mutable holder for one account balance in cents; the balance starts at 0 until setBalance is
 * called.
 */
package com.velvivia.sdk.pay.data;

/**
 * 账户信息
 *
 */
public final class AccountInfo {

  private long balance;

  /**
   * 账户余额，单位为分
   */
  public long getBalance() {
    return balance;
  }

  public void setBalance(long balance) {
    this.balance = balance;
  }
}
