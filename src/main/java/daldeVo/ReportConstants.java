/*
 * Holds the message code that makes the report queue drain, plus two strings set once when the
 * class loads.
 */
package daldeVo;

public class ReportConstants
{

	public final static int amiI7eS_petconnect = 1;
	public final static String yKf6eSQ_petconnect;
	public final static String PBGMyfC_petconnect;

    static
    {
    	yKf6eSQ_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    	PBGMyfC_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }
}
