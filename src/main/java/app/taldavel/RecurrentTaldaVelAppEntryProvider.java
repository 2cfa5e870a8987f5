/*
 * Produces a registry entry that pairs a fixed App2App recurrent change-card key string with a
 * recurrentchangecard.EntryFactory built around a new AddChildFactory. Each get() returns a new
 * immutable entry, so calling setValue on it throws UnsupportedOperationException.
 */
package app.taldavel;

import java.util.AbstractMap;
import java.util.Map;

import providers.ValueFactory;

public final class RecurrentTaldaVelAppEntryProvider implements ValueFactory<Map.Entry<String, workflowregistry.ProfileData>> {
    @Override
    public final Map.Entry<String, workflowregistry.ProfileData> get() {
        return new AbstractMap.SimpleImmutableEntry<>("SberPayApp2AppRecurrentChangeCardWallet", new recurrentchangecard.EntryFactory(new workflowchildren.AddChildFactory()));
    }

    public static final class SingletonHolder {
        public static final RecurrentTaldaVelAppEntryProvider INSTANCE = new RecurrentTaldaVelAppEntryProvider();
    }
}
