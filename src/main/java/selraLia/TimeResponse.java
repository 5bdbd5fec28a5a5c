package selraLia;

import torleLia.FieldAlias;
import talroTra.talroTra_2;

public class TimeResponse extends talroTra_2<TimeResponse.TimeData> {

    public static class TimeData {
        @FieldAlias("")
        public int time;
    }
}
