/*
 * Describes a server message whose data is a group holding a list of items, each item having an id
 * and an amount.
 */
package selraLia;

import java.util.List;

public class ItemGroupsResponse extends talroTra.ServerMessage<ItemGroupsResponse.Group> {

    public static class Group {

        @torleLia.FieldAlias("")
        public List<ItemGroupsResponse.Item> items;
    }

    public static class Item {

        @torleLia.FieldAlias("")
        public int id;

        @torleLia.FieldAlias("")
        public int amount;
    }
}
