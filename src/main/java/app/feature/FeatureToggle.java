/*
 * Single-method contract that reports whether something is switched on.
 */
package app.feature;

public abstract interface FeatureToggle {
    boolean isEnabled();
}
