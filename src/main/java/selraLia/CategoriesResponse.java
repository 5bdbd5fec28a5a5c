package selraLia;

import java.util.List;

public class CategoriesResponse extends talroTra.talroTra_2<CategoriesResponse.Response> {

    public static class Response {

        @torleLia.syroLio_2("")
        public List<CategoriesResponse.Group> groups;

        @torleLia.syroLio_2("")
        public int status;
    }

    public static class Group {

        @torleLia.syroLio_2("")
        public int id;

        @torleLia.syroLio_2("")
        public selraLia.FupkcMs_petconnect_2.talroTra_2 parent;

        @torleLia.syroLio_2("")
        public List<CategoriesResponse.Category> categories;
    }

    public static class Category {

        @torleLia.syroLio_2("")
        public String name;

        @torleLia.syroLio_2("")
        public String key;

        @torleLia.syroLio_2("")
        public String value;
    }
}
