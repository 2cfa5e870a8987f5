/*
 * Function mapping a FeatureToggleManager to one toggle's screen data: type 0 reads
 * EfsLoanFeatureToggle, any other type reads ScreenFeatureToggle.
 */
package app.loan.screens;

import java.util.function.Function;

import loanfeature.EfsLoanFeatureToggle;
import screentoggles.ScreenFeatureToggle;
import toggles.FeatureToggleManager;

public final class ScreenDataFunction implements Function {
    public final int type;

    public ScreenDataFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0:
                // The input must be a FeatureToggleManager or the cast throws ClassCastException;
                // this EfsLoanFeatureToggle is the loanfeature package's class, not the
                // loantoggles one.
                return ((FeatureToggleManager) obj).getToggle(EfsLoanFeatureToggle.class).getScreenData();
            default:
                return ((FeatureToggleManager) obj).getToggle(ScreenFeatureToggle.class).getScreenData();
        }
    }
}
