/*
 * Contract that maps a string code to a resolved string value.
 */
package app.contracts2;

public interface Resolver {

    String resolve(String code);
}
