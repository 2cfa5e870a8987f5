/*
 * Dagger factory, shared through its Holder singleton, whose get() builds a new immutable map
 * entry. The entry pairs the key geps-subscribe with a new WorkflowFlowFactory built around an
 * AddChildFactory.
 */
package geps;

import app.lanrira.workflow.WorkflowFlowFactory;

import subflow.ClientsListResponse;

import java.util.AbstractMap;
import java.util.Map;
import dagger.internal.Factory;

public final class GepsSubscribeEntrySupplier implements Factory<Map.Entry<String, ClientsListResponse>> {

    public static final class Holder {

        public static final GepsSubscribeEntrySupplier instance = new GepsSubscribeEntrySupplier();
    }

    @Override
    public final Map.Entry<String, ClientsListResponse> get() {
        return new AbstractMap.SimpleImmutableEntry<>("geps-subscribe", new WorkflowFlowFactory(new mapper.AddChildFactory()));
    }
}
