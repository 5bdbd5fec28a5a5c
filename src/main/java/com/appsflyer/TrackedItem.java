package com.appsflyer;

public class TrackedItem {
    @torleLia.Meta("")
    public String id;
    @torleLia.Meta("")
    public String type;
    @torleLia.Meta("")
    public String name;
    @torleLia.Meta("")
    public String value;
}
