/*
 * Supplies an ErrorAlertMapper backed by a new ConnectorExceptionAlertExtractor on each call;
 * callers see only the ErrorAlertMapper type, not the concrete extractor.
 */
package app.di2;

import app.ui.alert.ConnectorExceptionAlertExtractor;
import app.ui.alert.ErrorAlertMapper;
import factory.InstanceFactory;

public final class CommentSectionFactory implements InstanceFactory<ErrorAlertMapper> {

    @Override
    public final ErrorAlertMapper get() {
        return new ConnectorExceptionAlertExtractor();
    }

    public static final class InstanceHolder {
        public static final CommentSectionFactory INSTANCE = new CommentSectionFactory();
    }

}
