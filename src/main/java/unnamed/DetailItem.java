package unnamed;

import java.util.ArrayList;

/** A topic of a category; {@link #items} holds the topics of the last loaded category. */
public class DetailItem {
    public static ArrayList<DetailItem> items = new ArrayList<DetailItem>();

    public String name;
}
