package com.appsflyer;

public class TrackedItem {
    @torleLia.FieldAlias("")
    public String id;
    @torleLia.FieldAlias("")
    public String type;
    @torleLia.FieldAlias("")
    public String name;
    @torleLia.FieldAlias("")
    public String value;
}
