/*
 * Empty final class with no fields, methods or behavior.
 */
package placeholder.empty;

public final class EmptyHolder {

}
