/*
 * Holds a single long timestamp that callers can read, replace or clear.
 */
package control;

public interface TimestampHolder {
    long getTimestamp();
    void setTimestamp(long timestamp);

    void clear();
}
