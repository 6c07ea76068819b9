package app.cardlist;

/**
 * One row of a card list: the card's title and its category.
 */
public class CardListItem {
    /**
     * Set by CardListAdapter.addItem; the getters return the fields unchanged.
     */
    public String title;
    public String category;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }
}
