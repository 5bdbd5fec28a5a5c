package com.appsflyer;

public class IZ1CiOm_petconnect_2 {
    @torleLia.FieldAlias("")
    public String id;
    @torleLia.FieldAlias("")
    public long expireTime;
}
