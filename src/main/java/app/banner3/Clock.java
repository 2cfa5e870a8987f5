/*
 * Declares one method returning a long timestamp, so callers can swap its source.
 */
package app.banner3;

public interface Clock {
    long timestamp();
}
