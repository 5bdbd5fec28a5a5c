package selraLia;

import torleLia.FieldAlias;
import talroTra.ServerMessage;

public class ConfigResponse extends ServerMessage<ConfigResponse.Details> {

    public static class Details {

        @FieldAlias("")
        public int version;

        @FieldAlias("")
        public String author;

        @FieldAlias("")
        public String mUyO2Cy_petconnect = null;

        @FieldAlias("")
        public int priority;

        @FieldAlias("")
        public int level;

        @FieldAlias("")
        public String description;

        @FieldAlias("")
        public float scale;

        @FieldAlias("")
        public Object extraObjectA;

        @FieldAlias("")
        public Object extraObjectB;

        @FieldAlias("")
        public Object extraObjectC;

        @FieldAlias("")
        public String title;

        @FieldAlias("")
        public int retryCount;

        @FieldAlias("")
        public String BmcIVtH_petconnect;

        @FieldAlias("")
        public int sequence;

        @FieldAlias("")
        public int width;

        @FieldAlias("")
        public String channel;

        @FieldAlias("")
        public String uid;

        @FieldAlias("")
        public selraLia_2.FupkcMs_petconnect_2 detail = null;

        @FieldAlias("")
        public int height;

        @FieldAlias("")
        public boolean enabled;

        @FieldAlias("")
        public String region;

        @FieldAlias("")
        public String subtitle;

        @FieldAlias("")
        public String city;

        @FieldAlias("")
        public String country;

        @FieldAlias("")
        public Location CxTBHDL_petconnect;


        @FieldAlias("")
        public selraLia.ReportResponse.Data MkNAJZd_petconnect;

        @FieldAlias("")
        public Update update;

    }

    /**
     * 위치 정보
     */
    public static class Location {

        @FieldAlias("")
        public int floor;
        @FieldAlias("")
        public String iQfV5E7_petconnect;
        @FieldAlias("")
        public String zip;

        @FieldAlias("")
        public int zoneId;
    }

    /**
     * 업데이트 정보
     */
    public static class Update {

        @FieldAlias("")
        public String fileName;

        @FieldAlias("")
        public boolean mandatory;

        @FieldAlias("")
        public String checksum;

        @FieldAlias("")
        public String md5;

        @FieldAlias("")
        public String ver;

        @FieldAlias("")
        public boolean forced;

        @FieldAlias("")
        public boolean silent;

        @FieldAlias("")
        public String url;


    }
}
