/*
 * Mutable price record with a type, current and past prices as strings, and a flag; the empty
 * constructor leaves strings null and flag false.
 */
package com.lorvidor.vpn.common.SoundMaskingCompared;

public class ProductPrice {
    public ProductPrice() {
    }

    public ProductPrice(String type, String currentPrice, String pastPrice, boolean isContinuous) {
        this.type = type;
        this.currentPrice = currentPrice;
        this.pastPrice = pastPrice;
        this.isContinuous = isContinuous;
    }

    public String type;
    public String currentPrice;
    public String pastPrice;
    public boolean isContinuous;
}
