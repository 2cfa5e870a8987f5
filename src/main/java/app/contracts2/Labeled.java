/*
 * Contract for items that expose a code, a label and a name as strings.
 */
package app.contracts2;

public interface Labeled {

    String getCode();

    String getLabel();

    String getName();
}
