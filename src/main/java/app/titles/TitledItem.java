/*
 * Declares an item that exposes a title and a subtitle string.
 */
package app.titles;

public interface TitledItem {

    String getTitle();

    String getSubtitle();

}
