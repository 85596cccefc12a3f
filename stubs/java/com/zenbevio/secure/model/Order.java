package com.zenbevio.secure.model;

/**
 * Stand-in for the order the payment SDK shows in its card dialog. Own code written from
 * CardSelectDialog (getOrder().amount, .goodsName), not from the SDK.
 */
public class Order {
    public final String amount;
    public final String goodsName;

    public Order(String amount, String goodsName) {
        this.amount = amount;
        this.goodsName = goodsName;
    }
}
