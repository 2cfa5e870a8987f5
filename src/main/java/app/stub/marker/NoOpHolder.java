/*
 * Empty final class with no fields or methods.
 */
package app.stub.marker;

public final class NoOpHolder {
}
