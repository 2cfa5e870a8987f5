/*
 * Returns a fresh AuthExceptionAlertExtractor, seen only as an ErrorAlertMapper, on each get();
 * the factory is stateless and shared through InstanceHolder.
 */
package app.di2;

import app.ui.alert.AuthExceptionAlertExtractor;
import app.ui.alert.ErrorAlertMapper;
import factory.InstanceFactory;

public final class DetailSectionFactory implements InstanceFactory<ErrorAlertMapper> {

    @Override
    public final ErrorAlertMapper get() {
        return new AuthExceptionAlertExtractor();
    }

    public static final class InstanceHolder {
        public static final DetailSectionFactory INSTANCE = new DetailSectionFactory();
    }

}
