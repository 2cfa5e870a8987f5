/*
 * Declares an interface in app.loan with no methods to implement.
 */
package app.loan;

public interface WorkflowMarker {
}
