/*
 * Base type whose subclasses each expose a string key through getKey.
 */
package app.identity2;

public abstract class Labeled {

    public abstract String getKey();
}
