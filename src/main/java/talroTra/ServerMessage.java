/*
 * Message holder with two string fields and a payload of generic type T.
 */
package talroTra;

public class ServerMessage<T> {
    @torleLia.FieldAlias("")
    public String HXDBfp3_petconnect;
    @torleLia.FieldAlias("")
    public T data;
    @torleLia.FieldAlias("")
    public String type;
}
