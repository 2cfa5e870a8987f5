/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package app.contracts2;

public interface Marker {
}
