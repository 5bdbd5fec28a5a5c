/*
 * A one-time purchase's id and order id, each field carrying a JSON alias.
 */
package com.appsflyer;

public class OneTimeItem {
    @torleLia.FieldAlias("")
    public String id;
    @torleLia.FieldAlias("")
    public String orderId;
}
