/*
 * Single-method contract that turns one string into another string.
 */
package app.efs2;

public interface StringMapper {
    String map(String receipt);
}
