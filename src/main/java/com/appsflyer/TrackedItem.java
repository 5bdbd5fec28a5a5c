/*
 * Plain holder of four public string fields, each tagged with a torleLia.FieldAlias annotation.
 */
package com.appsflyer;

public class TrackedItem {
    @torleLia.FieldAlias("")
    public String id;
    @torleLia.FieldAlias("")
    public String type;
    @torleLia.FieldAlias("")
    public String wU1kDlT_petconnect;
    @torleLia.FieldAlias("")
    public String X6oolRq_petconnect;
}
