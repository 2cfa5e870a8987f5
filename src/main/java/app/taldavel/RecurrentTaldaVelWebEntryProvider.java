/*
 * Produces a registry entry that pairs a fixed Web2App recurrent change-card key string with a
 * recurrentchangecard.EntryFactory built around a new AddChildFactory. It differs from the App2App
 * entry only in the key, and each get() returns a new immutable entry.
 */
package app.taldavel;

import java.util.AbstractMap;
import java.util.Map;

import providers.ValueFactory;

public final class RecurrentTaldaVelWebEntryProvider implements ValueFactory<Map.Entry<String, workflowregistry.ProfileData>> {
    @Override
    public final Map.Entry<String, workflowregistry.ProfileData> get() {
        return new AbstractMap.SimpleImmutableEntry<>("SberPayWeb2AppRecurrentChangeCardWallet", new recurrentchangecard.EntryFactory(new workflowchildren.AddChildFactory()));
    }

    public static final class SingletonHolder {
        public static final RecurrentTaldaVelWebEntryProvider INSTANCE = new RecurrentTaldaVelWebEntryProvider();
    }
}
