/*
 * Contract for a no-argument action that returns nothing and is started through run.
 */
package app.analytics.plugin;

public interface Callback {
    void run();
}
