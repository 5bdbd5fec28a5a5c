/*
 * Holds an id and an expiry time, each tagged with torleLia.FieldAlias.
 */
package com.appsflyer;

public class CacheEntry {
    @torleLia.FieldAlias("")
    public String id;
    @torleLia.FieldAlias("")
    public long expireTime;
}
