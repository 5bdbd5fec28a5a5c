package selraLia;

import java.util.List;

public class ItemsResponse extends talroTra.talroTra_2<ItemsResponse.Group> {

    public static class Group {

        @torleLia.syroLio_2("")
        public List<ItemsResponse.Item> items;
    }

    public static class Item {

        @torleLia.syroLio_2("")
        public int id;

        @torleLia.syroLio_2("")
        public int amount;
    }
}
