/*
 * Declares an empty final class with no fields or methods.
 */
package app.products.mapper;

public final class PlaceholderHolder {
}
