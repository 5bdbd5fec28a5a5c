package com.appsflyer;

public class selraLia_2 {
    @torleLia.FieldAlias("")
    public String id;
    @torleLia.FieldAlias("")
    public String orderId;
}
