/*
 * Each get() returns a newly built InsuranceWarningAlertExtractor behind the ErrorAlertMapper
 * interface; no state is kept, so InstanceHolder.INSTANCE may serve all callers.
 */
package app.di2;

import app.ui.alert.ErrorAlertMapper;
import app.ui.alert.InsuranceWarningAlertExtractor;
import factory.InstanceFactory;

public final class FooterSectionFactory implements InstanceFactory<ErrorAlertMapper> {

    @Override
    public final ErrorAlertMapper get() {
        return new InsuranceWarningAlertExtractor();
    }

    public static final class InstanceHolder {
        public static final FooterSectionFactory INSTANCE = new FooterSectionFactory();
    }

}
