/*
 * Empty marker interface with no methods.
 */
package app.ui.model;

public interface Payload {
}
