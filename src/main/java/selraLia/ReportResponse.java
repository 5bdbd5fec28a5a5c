package selraLia;

import java.util.List;
import java.util.Map;

import torleLia.FieldAlias;
import talroTra.talroTra_2;

public class ReportResponse extends talroTra_2<selraLia_2.syroLio_2> {
    public static class Envelope {
        @FieldAlias("")
        public Data payload = null;

        @FieldAlias("")
        public String message = null;


    }

    public class Data {
        @FieldAlias("")
        public Map<String, Counter> counters;

        @FieldAlias("")
        public Map<String,Map<String, String>> labels=null;

        @FieldAlias("")
        public Metric metric;

        @FieldAlias("")
        public Lists lists;
    }

    public class Counter {

        @FieldAlias("")
        public int count;

        @FieldAlias("")
        public long total;
    }

    public class Metric {
        @FieldAlias("")
        public float value;
    }

    public static class Lists {

        @FieldAlias("")
        public List<Named> primary;

        @FieldAlias("")
        public List<Named> secondary;


    }

    public static class Named {
        @FieldAlias("")
        public String name;
        @FieldAlias("")
        public String code;
    }
}
