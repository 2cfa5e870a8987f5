/*
 * Holds a long timestamp, with a setter, a getter and a clear operation.
 */
package app.expiry;

public interface Timestamped {
    void setTimestamp(long l);

    long getTimestamp();

    void clear();
}
