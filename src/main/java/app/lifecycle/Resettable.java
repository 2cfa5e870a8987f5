/*
 * Declares one no-argument reset method for implementing classes to provide.
 */
package app.lifecycle;

public interface Resettable {

    void reset();
}
