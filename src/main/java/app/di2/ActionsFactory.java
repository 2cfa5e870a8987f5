/*
 * Supplies the result callback as a new ServiceOperationNavigator on each get(); the factory has
 * no fields, so the single shared INSTANCE can serve every caller.
 */
package app.di2;

import factory.InstanceFactory;
import app.callback.ResultCallback;
import app.callback.ServiceOperationNavigator;

public final class ActionsFactory implements InstanceFactory<ResultCallback> {

    @Override
    public final ResultCallback get() {
        return new ServiceOperationNavigator();
    }

    public static final class InstanceHolder {
        public static final ActionsFactory INSTANCE = new ActionsFactory();
    }

}
