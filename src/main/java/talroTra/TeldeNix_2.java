/*
 * Plain holder of two public string fields, with no behavior.
 */
package talroTra;

public class TeldeNix_2 {
    public String WHg4jss_petconnect;
    public String type;
}
