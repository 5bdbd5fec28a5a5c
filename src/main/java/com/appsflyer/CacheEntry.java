package com.appsflyer;

public class CacheEntry {
    @torleLia.Meta("")
    public String id;
    @torleLia.Meta("")
    public long expireTime;
}
