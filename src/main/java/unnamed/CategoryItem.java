package unnamed;

import java.util.ArrayList;

/** A topic category from the server; {@link #items} holds the last loaded list. */
public class CategoryItem {
    public static ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();

    public int id;
    public String name;
}
