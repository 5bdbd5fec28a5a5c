package IZ1CiOm_petconnect;

import torleLia.FieldAlias;

// The user id and SKU of a purchase being handled.
public class FupkcMs_petconnect_2 {
    @FieldAlias("")
    public String uid;

    @FieldAlias("")
    public String cZcc949_petconnect;
}
