package selraLia;

import java.util.List;

import torleLia.FieldAlias;
import talroTra.ServerMessage;

public class ItemsResponse extends ServerMessage<ItemsResponse.Envelope> {
    // items 목록을 담은 data의 구조

    public static class Envelope {
        @FieldAlias("")
        public int status;

        @FieldAlias("")
        public List<Item> items;

        @FieldAlias("")
        public String message;
    }


    public static class  Item
    {
        @FieldAlias("")
        public int id;

        @FieldAlias("")
        public int index;

        @FieldAlias("")
        public String type;

        @FieldAlias("")
        public String slug;

        @FieldAlias("")
        public String label;

        @FieldAlias("")
        public String description;

        @FieldAlias("")
        public String imageUrl;

        @FieldAlias("")
        public float priceLow;

        @FieldAlias("")
        public float priceHigh;

        @FieldAlias("")
        public String currency;
    }
}
