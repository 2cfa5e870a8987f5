/*
 * Gives out a new InsuranceServerExceptionAlertExtractor as an ErrorAlertMapper on every call;
 * three sibling factories share that interface, so only the concrete class tells them apart.
 */
package app.di2;

import app.ui.alert.ErrorAlertMapper;
import app.ui.alert.InsuranceServerExceptionAlertExtractor;
import factory.InstanceFactory;

public final class ExtraSectionFactory implements InstanceFactory<ErrorAlertMapper> {

    @Override
    public final ErrorAlertMapper get() {
        return new InsuranceServerExceptionAlertExtractor();
    }

    public static final class InstanceHolder {
        public static final ExtraSectionFactory INSTANCE = new ExtraSectionFactory();
    }

}
