/*
 * Groups five text getters, from title to error text, behind one interface.
 */
package app.labels4;

public interface StringLabels {

    String getTitle();

    String getSubtitle();

    String getHint();

    String getButtonText();

    String getErrorText();
}
