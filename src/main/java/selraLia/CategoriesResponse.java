/*
 * Describes the payload of a server message that lists categories: a Response holds groups plus a
 * status, and each Group holds an id, a parent counter and its categories, each with a name, key
 * and value.
 */
package selraLia;

import java.util.List;

public class CategoriesResponse extends talroTra.ServerMessage<CategoriesResponse.Response> {

    public static class Response {

        @torleLia.FieldAlias("")
        public List<CategoriesResponse.Group> groups;

        @torleLia.FieldAlias("")
        public int status;
    }

    public static class Group {

        @torleLia.FieldAlias("")
        public int id;

        /**
         * The parent reuses the counter type from ReportResponse instead of a type of its own.
         */
        @torleLia.FieldAlias("")
        public selraLia.ReportResponse.Counter parent;

        @torleLia.FieldAlias("")
        public List<CategoriesResponse.Category> categories;
    }

    public static class Category {

        @torleLia.FieldAlias("")
        public String name;

        @torleLia.FieldAlias("")
        public String key;

        @torleLia.FieldAlias("")
        public String value;
    }
}
