package selraLia;

import torleLia.FieldAlias;
import talroTra.ServerMessage;

public class TimeResponse extends ServerMessage<TimeResponse.TimeData> {

    public static class TimeData {
        @FieldAlias("")
        public int time;
    }
}
