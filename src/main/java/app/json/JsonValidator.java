/*
 * Contract for reporting whether a string is well-formed JSON.
 */
package app.json;

public interface JsonValidator {
    boolean isValidJson(final String jsonString);
}
