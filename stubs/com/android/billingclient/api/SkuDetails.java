// Stand-in for Google Play Billing's SkuDetails: a SKU with the price the billing stand-in gives it.
package com.android.billingclient.api;

import java.util.Locale;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final long priceAmountMicros;
    private final String currencyCode;

    SkuDetails(String sku, String type, long priceAmountMicros, String currencyCode) {
        this.sku = sku;
        this.type = type;
        this.priceAmountMicros = priceAmountMicros;
        this.currencyCode = currencyCode;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    /**
     * Formats the micros with a currency code under Locale.US, so 990000 micros in USD gives "USD
     * 0.99"; the library returns the store's own localized price text.
     */
    public String getPrice() {
        return String.format(Locale.US, "%s %.2f", currencyCode, priceAmountMicros / 1000000d);
    }

    public String getOriginalPrice() {
        return getPrice();
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return currencyCode;
    }

    @Override
    public String toString() {
        return "SkuDetails{sku=" + sku + ", type=" + type + ", price=" + getPrice() + "}";
    }
}
