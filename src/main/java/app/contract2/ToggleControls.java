/*
 * Exposes clear, plus getters and setters for the ready, active and enabled flags.
 */
package app.contract2;

public interface ToggleControls {

    void clear();

    boolean isReady();

    boolean isActive();

    boolean isEnabled();

    void setReady(boolean ready);

    void setActive(boolean active);

    void setEnabled(boolean enabled);
}
