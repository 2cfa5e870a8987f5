/*
 * A final class with no fields or methods; it carries no state or behavior.
 */
package app.core.placeholders;

public final class Placeholder {
}
