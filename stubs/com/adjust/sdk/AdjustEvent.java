// Stand-in for the Adjust SDK's event (see Adjust).
package com.adjust.sdk;

public class AdjustEvent {
    public final String token;
    /**
     * Revenue starts at -1 here; Adjust's own event leaves it null.
     */
    public double revenue = -1;
    public String currency;
    public String orderId;

    public AdjustEvent(String token) {
        this.token = token;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
