package selraLia;

import java.util.List;
import java.util.Map;

import torleLia.FieldAlias;
import talroTra.ServerMessage;

public class FupkcMs_petconnect_2 extends ServerMessage<selraLia_2.syroLio_2> {
    public static class J6ymYof_petconnect_2 {
        @FieldAlias("")
        public Data MkNAJZd_petconnect = null;

        @FieldAlias("")
        public String iQfV5E7_petconnect = null;


    }

    public static class Data {
        @FieldAlias("")
        public Map<String, talroTra_2> counters;

        @FieldAlias("")
        public Map<String,Map<String, String>> z5uR7N2_petconnect=null;

        @FieldAlias("")
        public Metric nUmZ971_petconnect;

        @FieldAlias("")
        public syroLio_2 mVcDV2E_petconnect;
    }

    public static class talroTra_2 {

        @FieldAlias("")
        public int count;

        @FieldAlias("")
        public long total;
    }

    public static class Metric {
        @FieldAlias("")
        public float pxxUvW9_petconnect;
    }

    public static class syroLio_2 {

        @FieldAlias("")
        public List<IxreVik_2> JQBvuHB_petconnect;

        @FieldAlias("")
        public List<IxreVik_2> K0BTgks_petconnect;


    }

    public static class IxreVik_2 {
        @FieldAlias("")
        public String cZcc949_petconnect;
        @FieldAlias("")
        public String code;
    }
}
