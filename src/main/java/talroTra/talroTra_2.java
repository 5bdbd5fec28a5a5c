package talroTra;

public class talroTra_2<T> {
    @torleLia.FieldAlias("")
    public String HXDBfp3_petconnect;
    @torleLia.FieldAlias("")
    public T data;
    @torleLia.FieldAlias("")
    public String type;
}
