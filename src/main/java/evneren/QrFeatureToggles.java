/*
 * Answers QR-payment feature questions by combining three inputs: a device restriction check,
 * named flags from a ToggleList, and module versions that ToggleVersionChecker looks up through
 * the FeatureToggleFacade. Every method returns false on a RESTRICTED device. The loyalty,
 * fast-transition and Evotor checks also require isCscanbEnabled to be true, so they depend on the
 * QrCSCANB module version as well as their own flag or version. The three fields are public,
 * non-final and never set here, so they must be assigned before any method is called.
 */
package evneren;

import device.DeviceType;
import device.DeviceTypeChecker;

import featuretoggle.FeatureToggleFacade;

import qrfeatures.QrFeatures;

import togglelist.ToggleList;

import versioncheck.VersionProbe;

import toggleversion.ToggleVersionChecker;

public final class QrFeatureToggles implements QrFeatures {

    public FeatureToggleFacade workflowContext;

    public ToggleList featureFlags;

    public DeviceTypeChecker restrictionChecker;

    @Override // qrfeatures.QrFeatures
    public final boolean isUnifiedExperienceEnabled() {
        // The restriction test comes first, so on restricted devices neither the flag nor the
        // version lookup is reached.
        if (!this.restrictionChecker.matches(DeviceType.RESTRICTED)) {
            ToggleList toggles = this.featureFlags;
            FeatureToggleFacade facade = this.workflowContext;
            // Both conditions must hold: the flag must be on and the facade must hold version 1.0
            // for "SPayUE" / "spayue.main".
            if (toggles.isEnabled("QRPAY_TALDAVEL_UNIFIED_EXPERIENCE_ENABLED", true, true) && ToggleVersionChecker.hasVersion(facade, "SPayUE", "spayue.main", "1.0")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isCscanbEnabled() {
        FeatureToggleFacade facade = this.workflowContext;
        VersionProbe.check(facade, "QrCSCANB", "qrcscanb.main", "1.0");
        // Because && short-circuits, the version lookup in the return expression only runs for
        // non-restricted devices. The result is true only when that lookup succeeds.
        return !this.restrictionChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.hasVersion(facade, "QrCSCANB", "qrcscanb.main", "1.0");
    }

    @Override // qrfeatures.QrFeatures
    public final boolean isUnifiedExperienceBindingEnabled() {
        if (!this.restrictionChecker.matches(DeviceType.RESTRICTED)) {
            ToggleList toggles = this.featureFlags;
            FeatureToggleFacade facade = this.workflowContext;
            // This uses the same gating as isUnifiedExperienceEnabled, but with the binding flag
            // and the "spayue.bindingHistory" version key.
            if (toggles.isEnabled("QRPAY_TALDAVEL_UNIFIED_EXPERIENCE_BINDING_ENABLED", true, true) && ToggleVersionChecker.hasVersion(facade, "SPayUE", "spayue.bindingHistory", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // qrfeatures.QrFeatures
    public final boolean isSpasiboLoyaltyEnabled() {
        ToggleList toggles = this.featureFlags;
        toggles.isEnabled("QRPAY_CSCANB_SPASIBO_LOYALTY_ENABLED", false, false);
        // Evaluated left to right: isCscanbEnabled already includes the restriction test, then the
        // device is checked again, and the flag is read last. If QrCSCANB is off, the flag value
        // is never consulted in this expression.
        return isCscanbEnabled() && !this.restrictionChecker.matches(DeviceType.RESTRICTED) && toggles.isEnabled("QRPAY_CSCANB_SPASIBO_LOYALTY_ENABLED", false, false);
    }

    public final boolean isFastTransitionEnabled() {
        ToggleList toggles = this.featureFlags;
        toggles.isEnabled("QRPAY_CSCANB_FAST_TRANSITION_ENABLED", true, true);
        // This follows the same order as the loyalty check, but the flag lookup passes true, true
        // instead of false, false.
        return isCscanbEnabled() && !this.restrictionChecker.matches(DeviceType.RESTRICTED) && toggles.isEnabled("QRPAY_CSCANB_FAST_TRANSITION_ENABLED", true, true);
    }

    @Override // qrfeatures.QrFeatures
    public final boolean isEvotorLoyaltyEnabled() {
        FeatureToggleFacade facade = this.workflowContext;
        "1.0".equals(facade.getStore().getVersion("QrCSCANB", "qrcscanb.main.evotorloyalty"));
        // Requires the base QrCSCANB module to be on before the Evotor loyalty version key is
        // checked.
        if (isCscanbEnabled() && !this.restrictionChecker.matches(DeviceType.RESTRICTED)) {
            if (ToggleVersionChecker.hasVersion(facade, "QrCSCANB", "qrcscanb.main.evotorloyalty", "1.0")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isTipsRedesignEnabled() {
        if (!this.restrictionChecker.matches(DeviceType.RESTRICTED)) {
            ToggleList toggles = this.featureFlags;
            FeatureToggleFacade facade = this.workflowContext;
            // Needs both the QRPAY_TIPS_REDESIGN flag and version 1.0 of the seamless tips
            // loading-animation key under "SPayUE".
            if (toggles.isEnabled("QRPAY_TIPS_REDESIGN", true, true) && ToggleVersionChecker.hasVersion(facade, "SPayUE", "spayue.seamlessTipsCustomloadingAnimation", "1.0")) {
                return true;
            }
        }
        return false;
    }
}
