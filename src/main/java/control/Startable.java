/*
 * Contract for a component that can be started and stopped and can report whether it is ready.
 */
package control;

public interface Startable {
    boolean isReady();
    void start();

    void stop();
}
