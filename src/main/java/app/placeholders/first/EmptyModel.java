/*
 * Empty final class that declares no fields or methods.
 */
package app.placeholders.first;

public final class EmptyModel {
}
