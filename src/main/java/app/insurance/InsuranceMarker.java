/*
 * Declares an empty insurance marker interface with no methods to implement.
 */
package app.insurance;

public interface InsuranceMarker {
}
