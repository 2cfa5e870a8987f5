package melmerel;

/**
 * Adds two boolean switches on top of the base toggle set.
 */
public interface MelmeRel extends app.toggles.FeatureToggles {

    boolean isNewFlowEnabled();

    boolean isHistoryEnabled();
}
