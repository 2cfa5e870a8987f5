/*
 * Storage contract for a single long duration value that can be set, read and cleared.
 */
package app.status;

public interface LongValueStore {

    void clear();

    long getDuration();

    void setDuration(long value);
}
