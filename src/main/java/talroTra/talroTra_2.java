package talroTra;

public class talroTra_2<T> {
    @torleLia.syroLio_2("")
    public String HXDBfp3_petconnect;
    @torleLia.syroLio_2("")
    public T data;
    @torleLia.syroLio_2("")
    public String type;
}
