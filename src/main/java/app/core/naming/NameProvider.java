/*
 * Contract for objects that supply a title string when getTitle is called.
 */
package app.core.naming;

public interface NameProvider {
    String getTitle();
}
