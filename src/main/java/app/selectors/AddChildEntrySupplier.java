/*
 * Dagger factory that supplies one immutable map entry, pairing the key selectAddChild with a
 * WorkflowStarter around a new AddChildFactory.
 */
package app.selectors;

import dagger.internal.Factory;

import app.workflow.substate.WorkflowStarter;

import subflow.ClientsListResponse;

import java.util.AbstractMap;
import java.util.Map;

import mapper.AddChildFactory;

public final class AddChildEntrySupplier implements Factory<Map.Entry<String, ClientsListResponse>> {

    @Override
    public final Map.Entry<String, ClientsListResponse> get() {
        // Each get() call builds a new entry, starter and factory.
        return new AbstractMap.SimpleImmutableEntry("selectAddChild", new WorkflowStarter(new AddChildFactory()));
    }

    public static final class InstanceHolder {
        /**
         * Shared instance; the class holds no state, so one instance serves all callers.
         */
        public static final AddChildEntrySupplier INSTANCE = new AddChildEntrySupplier();
    }
}
