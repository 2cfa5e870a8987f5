/*
 * Supplies a label and a description, both as strings.
 */
package app.text;

public interface TextSource {

    String label();

    String description();

}
