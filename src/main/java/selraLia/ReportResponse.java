package selraLia;

import java.util.List;
import java.util.Map;

import torleLia.FieldAlias;
import talroTra.ServerMessage;

public class ReportResponse extends ServerMessage<selraLia_2.syroLio_2> {
    public static class Envelope {
        @FieldAlias("")
        public Data MkNAJZd_petconnect = null;

        @FieldAlias("")
        public String iQfV5E7_petconnect = null;


    }

    public static class Data {
        @FieldAlias("")
        public Map<String, Counter> counters;

        @FieldAlias("")
        public Map<String,Map<String, String>> z5uR7N2_petconnect=null;

        @FieldAlias("")
        public Metric nUmZ971_petconnect;

        @FieldAlias("")
        public Lists mVcDV2E_petconnect;
    }

    public static class Counter {

        @FieldAlias("")
        public int count;

        @FieldAlias("")
        public long total;
    }

    public static class Metric {
        @FieldAlias("")
        public float pxxUvW9_petconnect;
    }

    public static class Lists {

        @FieldAlias("")
        public List<Named> JQBvuHB_petconnect;

        @FieldAlias("")
        public List<Named> K0BTgks_petconnect;


    }

    public static class Named {
        @FieldAlias("")
        public String cZcc949_petconnect;
        @FieldAlias("")
        public String code;
    }
}
