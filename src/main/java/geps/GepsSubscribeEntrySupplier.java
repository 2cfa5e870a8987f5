package geps;

import app.lanrira.workflow.WorkflowFlowFactory;

import flows.ProfileData;

import java.util.AbstractMap;
import java.util.Map;

public final class GepsSubscribeEntrySupplier implements Cq.d_2<Map.Entry<String, ProfileData>> {

    public static final class Holder {

        public static final GepsSubscribeEntrySupplier instance = new GepsSubscribeEntrySupplier();
    }

    @Override
    public final Object get() {
        // Every call makes a new entry and factory under the key "geps-subscribe". The entry is
        // immutable, so setValue throws UnsupportedOperationException.
        return new AbstractMap.SimpleImmutableEntry<>("geps-subscribe", new WorkflowFlowFactory(new childfactory.AddChildFactory()));
    }
}
