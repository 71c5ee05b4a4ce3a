package com.rennedex.jingkaicar.bean.response;

/**
 * des:充电——创建订单支付 所需字段
 */
public class PayChargingOrdersInfoResponse {
}
