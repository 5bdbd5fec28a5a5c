package selraLia;

import talroTra.talroTra_2;

public class SingleItemResponse extends talroTra_2<SingleItemResponse.Item> {

    public static class Item extends selraLia.ItemsResponse.Item  {

    }
}
