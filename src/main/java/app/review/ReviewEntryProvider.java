/*
 * Dagger factory that yields one map entry pairing a fixed review request path with a
 * WorkflowStarter built on a new AddChildFactory. Holder keeps a single shared instance of the
 * factory.
 */
package app.review;

import dagger.internal.Factory;

import app.workflow.substate.WorkflowStarter;

import subflow.ClientsListResponse;

import mapper.AddChildFactory;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Provides the review entry keyed by its request path.
 */
public final class ReviewEntryProvider implements
        Factory<Map.Entry<String, ClientsListResponse>> {

    /**
     * Holds the shared instance.
     */
    public static final class Holder {
        public static final ReviewEntryProvider INSTANCE = new ReviewEntryProvider();
    }

    @Override
    public Map.Entry<String, ClientsListResponse> get() {
        // Each call builds a fresh immutable entry and a fresh starter; only the factory object
        // itself is shared.
        return new AbstractMap.SimpleImmutableEntry<>(
                "/torneNix-app/v1.0/rest/addReview",
                new WorkflowStarter(
                        new AddChildFactory()
                )
        );
    }
}
