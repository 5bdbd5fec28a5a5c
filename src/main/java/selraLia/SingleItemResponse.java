package selraLia;

import talroTra.ServerMessage;

public class SingleItemResponse extends ServerMessage<SingleItemResponse.Item> {

    public static class Item extends selraLia.ItemsResponse.Item  {

    }
}
