/*
 * Contract for sources that supply a title and a subtitle string.
 */
package app.pairs;

public interface TitledSource {

    String getTitle();

    String getSubtitle();
}
