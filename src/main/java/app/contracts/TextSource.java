/*
 * Declares one accessor that supplies a string value.
 */
package app.contracts;

public interface TextSource {

    String getValue();
}
