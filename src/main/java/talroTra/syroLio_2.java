package talroTra;

public class syroLio_2 extends talroTra_2<Object> {

    public String WHg4jss_petconnect;

}
