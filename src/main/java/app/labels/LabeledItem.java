/*
 * Declares an item that exposes a label and a description string.
 */
package app.labels;

public interface LabeledItem {

    String getLabel();

    String getDescription();

}
