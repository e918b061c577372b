// Stand-in for the EasyPay library (com.xgr.easypay, not served): marker for the order data a strategy pays.
package com.xgr.easypay.base;

public interface IPayInfo {
}
