/*
 * Declares an empty final class with no fields or methods.
 */
package app.stub3;

public final class EmptyStub {
}
