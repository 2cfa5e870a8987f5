/*
 * Contract for items that expose a title and a subtitle string.
 */
package app.core.text;

public interface LabeledItem {

    String getSubtitle();

    String getTitle();
}
