/*
 * An empty final class with no fields, methods or explicit constructor.
 */
package app.compose.placeholder;

public final class EmptyPlaceholder {
}
