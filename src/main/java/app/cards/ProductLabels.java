/*
 * Exposes five string texts for a product, such as title and hint.
 */
package app.cards;

public interface ProductLabels {
    String getDescription();
    String getHint();
    String getLabel();
    String getSubtitle();
    String getTitle();
}
