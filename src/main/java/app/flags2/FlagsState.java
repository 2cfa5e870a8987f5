/*
 * Screen state exposing four boolean flags: enabled, expanded, loading and visible.
 */
package app.flags2;

public interface FlagsState extends screenstate.ScreenState {
    boolean isEnabled();

    boolean isExpanded();

    boolean isLoading();

    boolean isVisible();
}
