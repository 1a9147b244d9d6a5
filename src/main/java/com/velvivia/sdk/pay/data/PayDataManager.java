/*
 * One process-wide instance holds a single OrderInfo and a single AccountInfo. The getters return
 * those same mutable objects, so values set through them are seen by every later reader, as the
 * tests rely on before building BalancePayView.
 */
package com.velvivia.sdk.pay.data;

/**
 * 支付数据，金额单位为分
 *
 */
public final class PayDataManager {

  /**
   * Created eagerly when the class loads, so getInstance needs no locking.
   */
  private static final PayDataManager INSTANCE = new PayDataManager();

  private final OrderInfo orderInfo = new OrderInfo();
  private final AccountInfo accountInfo = new AccountInfo();

  private PayDataManager() {
  }

  public static PayDataManager getInstance() {
    return INSTANCE;
  }

  /**
   * 订单信息
   */
  public OrderInfo getOrderInfo() {
    return orderInfo;
  }

  /**
   * 账户信息
   */
  public AccountInfo getAccountInfo() {
    return accountInfo;
  }
}
